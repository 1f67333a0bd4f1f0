/*
 * The three public helpers call colored, which fixes "{}" as the separators, uses the accent
 * colour inside and a per-helper colour outside, and returns the built text. format walks the
 * string once and toggles between outer and inner at each separator it expects.
 */
package com.cyrolia.jtCar.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;

/**
 * Colours the parts of a text inside and outside a pair of separators and drops the separators:
 * "{¥2000}/月" shows "¥2000" in one colour and "/月" in another.
 */
public class TextColorUtils {

    public static CharSequence setTextColor(String text) {
        return colored(text, R.color.text_dark_gray);
    }

    public static CharSequence setTextColorGray(String text) {
        return colored(text, R.color.text_gray);
    }

    public static CharSequence setTextColorAceent(String text) {
        return colored(text, R.color.black);
    }

    private static CharSequence colored(String text, int outerColorRes) {
        return from(text)
                .withSeparator("{}")
                .innerColor(App.getInstance().getResources().getColor(R.color.colorAccent))
                .outerColor(App.getInstance().getResources().getColor(outerColorRes))
                .format();
    }

    public static Builder from(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final String text;
        private String separator;
        private int innerColor;
        private int outerColor;

        Builder(String text) {
            this.text = text;
        }

        /**
         * Two characters: the opening and the closing separator.
         */
        public Builder withSeparator(String separator) {
            // Must hold at least two characters, or format fails on charAt(1) at the first inner
            // segment.
            this.separator = separator;
            return this;
        }

        public Builder innerColor(int innerColor) {
            this.innerColor = innerColor;
            return this;
        }

        public Builder outerColor(int outerColor) {
            this.outerColor = outerColor;
            return this;
        }

        public CharSequence format() {
            SpannableStringBuilder result = new SpannableStringBuilder();
            boolean inner = false;
            int segmentStart = 0;
            // Runs one past the end so the last segment is flushed.
            for (int i = 0; i <= text.length(); i++) {
                // Outside, only the opening char ends a segment, and inside only the closing one,
                // so "{a{b}" keeps the second "{" as inner text and an unclosed "{" colours the
                // rest. Trace of "{¥2000}/月": i=0 flushes nothing, i=6 flushes "¥2000" as inner,
                // and the end flushes "/月" as outer.
                if (i == text.length() || text.charAt(i) == separator.charAt(inner ? 1 : 0)) {
                    int start = result.length();
                    result.append(text, segmentStart, i);
                    // Empty segments get no span, because Android rejects zero-length
                    // SPAN_EXCLUSIVE_EXCLUSIVE spans.
                    if (result.length() > start) {
                        result.setSpan(new ForegroundColorSpan(inner ? innerColor : outerColor),
                                start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    inner = !inner;
                    segmentStart = i + 1;
                }
            }
            return result;
        }
    }
}
