/*
 * Stores the server's address table in preferences and reads each address back by the same key.
 * setSpAPIConstant must accept a table before the getters can return stored addresses, and
 * isAPIAdress tells callers whether that has happened. Each getter's key equals its own name and
 * the name of the UrlsResponse field it was written from, so the strings in put and get must
 * change together with that field.
 */
package com.cyrolia.jtCar.config;

import android.content.Context;
import android.text.TextUtils;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.PreferenceUtils;

/**
 * The server addresses, stored in preferences by setSpAPIConstant under the names of their
 * getters.
 */
public class ApiUrls {

    /**
     * Every read goes through App.getInstance(), which is null until App.onCreate has run.
     */
    private static String get(String name) {
        return PreferenceUtils.getString(App.getInstance(), name, null);
    }

    /**
     * Called once per entry by setSpAPIConstant, so each key is overwritten by the new table and
     * never merged with the old value.
     */
    private static void put(String name, String url) {
        PreferenceUtils.putString(App.getInstance(), name, url);
    }

    /**
     * Stores the table unless it lacks the home page address; false leaves any earlier table.
     */
    public static boolean setSpAPIConstant(UrlsResponse urls) {
        // Only the home page address is checked; every other entry is written as received, even
        // when null or empty, so a table that has a home page but gaps still replaces the earlier
        // addresses one by one.
        if (TextUtils.isEmpty(urls.getHome_page())) {
            return false;
        }
        // Writes run one by one in this order with no rollback; home_page goes first, so
        // isAPIAdress turns true as soon as this line has run.
        put("home_page", urls.getHome_page());
        put("chose_car_scheme", urls.getChose_car_scheme());
        put("chose_car_budget", urls.getChose_car_budget());
        put("chose_car_screen_out", urls.getChose_car_screen_out());
        put("car_details_info", urls.getCar_details_info());
        put("car_details_allfuncs", urls.getCar_details_allfuncs());
        put("car_details_apply", urls.getCar_details_apply());
        put("car_rent_buy_car", urls.getCar_rent_buy_car());
        put("car_rent_buy_car_apply", urls.getCar_rent_buy_car_apply());
        put("car_rent_long_car", urls.getCar_rent_long_car());
        put("car_rent_long_car_apply", urls.getCar_rent_long_car_apply());
        put("car_join_car", urls.getCar_join_car());
        put("car_join_car_apply", urls.getCar_join_car_apply());
        put("car_collaborate_car_apply", urls.getCar_collaborate_car_apply());
        put("rent_to_join", urls.getRent_to_join());
        put("rent_to_long", urls.getRent_to_long());
        put("mine_order", urls.getMine_order());
        put("mine_apply", urls.getMine_apply());
        put("mycoupons", urls.getMycoupons());
        put("nromal_problem", urls.getNromal_problem());
        put("feedback", urls.getFeedback());
        put("check_version", urls.getCheck_version());
        put("download_apk", urls.getDownload_apk());
        put("appIcon", urls.getAppIcon());
        put("send_sms", urls.getSend_sms());
        put("bind_phone", urls.getBind_phone());
        // True means every entry was passed to PreferenceUtils, not that each one is non-empty.
        return true;
    }

    /**
     * Tests only home_page, the same single check setSpAPIConstant makes, so it gives false until
     * a table with a home page has been stored.
     */
    public static boolean isAPIAdress() {
        return !TextUtils.isEmpty(get("home_page"));
    }

    /**
     * Opens the login screen and gives null when nobody is logged in.
     */
    public static String mycoupons(Context context) {
        // Login is judged by UserPrefs.getUserState, a non-empty "user_state" preference; on
        // failure the login screen opens and null comes back, so callers must check for null
        // before loading the address.
        if (!UserPrefs.getUserState()) {
            ActivityLauncher.showLoginActivity(context);
            return null;
        }
        return get("mycoupons");
    }

    /**
     * This getter and every one after it reads its key with no login check; mycoupons is the only
     * getter here that checks login.
     */
    public static String home_page() {
        return get("home_page");
    }

    public static String chose_car_scheme() {
        return get("chose_car_scheme");
    }

    public static String chose_car_budget() {
        return get("chose_car_budget");
    }

    public static String chose_car_screen_out() {
        return get("chose_car_screen_out");
    }

    public static String car_details_info() {
        return get("car_details_info");
    }

    public static String car_details_allfuncs() {
        return get("car_details_allfuncs");
    }

    public static String car_details_apply() {
        return get("car_details_apply");
    }

    public static String car_rent_buy_car() {
        return get("car_rent_buy_car");
    }

    public static String car_rent_buy_car_apply() {
        return get("car_rent_buy_car_apply");
    }

    public static String car_rent_long_car() {
        return get("car_rent_long_car");
    }

    public static String car_rent_long_car_apply() {
        return get("car_rent_long_car_apply");
    }

    public static String car_join_car() {
        return get("car_join_car");
    }

    public static String car_join_car_apply() {
        return get("car_join_car_apply");
    }

    public static String car_collaborate_car_apply() {
        return get("car_collaborate_car_apply");
    }

    public static String rent_to_join() {
        return get("rent_to_join");
    }

    public static String rent_to_long() {
        return get("rent_to_long");
    }

    public static String mine_order() {
        return get("mine_order");
    }

    public static String mine_apply() {
        return get("mine_apply");
    }

    public static String nromal_problem() {
        return get("nromal_problem");
    }

    public static String feedback() {
        return get("feedback");
    }

    public static String check_version() {
        return get("check_version");
    }

    public static String download_apk() {
        return get("download_apk");
    }

    public static String appIcon() {
        return get("appIcon");
    }

    public static String send_sms() {
        return get("send_sms");
    }

    public static String bind_phone() {
        return get("bind_phone");
    }
}
