/*
 * Formats millisecond timestamps as date strings and turns the gap between two instants into a
 * localized relative phrase. Every formatting helper ends in getTime(long, SimpleDateFormat), and
 * the current-time helpers read the clock through getCurrentTimeInLong. getConciseTime picks the
 * largest unit the gap reaches, using the fixed-length constants below.
 */
package com.cyrolia.jtCar.utils;

import android.content.Context;

import com.cyrolia.jtCar.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间相关工具类
 */
public class TimeUtils {

    private TimeUtils() {
        // Throwing here means the class cannot be instantiated, even by reflection.
        throw new AssertionError();
    }


    public static final long HOUR_MILLIS = 3600000; //1000ms * 60s * 60min
    public static final long HALF_HOUR_MILLIS = 1800000; //半个小时的毫秒数
    public static final long DAY_MILLIS = 86400000; //24小时的毫秒数
    /**
     * Months and years are fixed 30- and 365-day spans, so the unit counts are approximate.
     */
    public static final long MONTH_MILLIS = 2592000000L; //30天的毫秒数
    public static final long YEAR_MILLIS = 31536000000L; //365天的毫秒数


    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd    HH : mm");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(" HH : mm ");

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DATE_TIME_FORMAT);
    }

    public static String getConciseTime(long current, long target, Context context) {
        String result = "";
        if (context == null) {
            return result;
        }

        // The checks run from the largest unit down, and the first match wins. For example, a
        // delta of 5,400,000 ms (90 min) fails the year, month and day checks, passes HOUR_MILLIS,
        // and formats 5400000 / 3600000 = 1. Negative deltas and deltas under 30 minutes fall
        // through to just_now.
        long delta = target - current;

        if (delta >= YEAR_MILLIS) {
            result = context.getString(R.string.before_year, (int) (delta / YEAR_MILLIS));
        } else if (delta >= MONTH_MILLIS) {
            result = context.getString(R.string.before_month, (int) (delta / MONTH_MILLIS));
        } else if (delta >= DAY_MILLIS) {
            result = context.getString(R.string.before_day, (int) (delta / DAY_MILLIS));
        } else if (delta >= HOUR_MILLIS) {
            result = context.getString(R.string.before_hour, (int) (delta / HOUR_MILLIS));
        } else if (delta >= HALF_HOUR_MILLIS) {
            result = context.getString(R.string.before_half_hour);
        } else {
            result = context.getString(R.string.just_now);
        }

        return result;

    }

    public static String getConciseTime(long target, Context context) {
        // Passes target as current and now as target, so delta becomes now minus target, the time
        // elapsed since target.
        return getConciseTime(target, getCurrentTimeInLong(), context);
    }


    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }


    public static String getCurrentTimeInString() {
        // Uses DATE_TIME_FORMAT through the single-argument getTime.
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }


}
