package com.cyrolia.jtCar.utils;

public class ValidateUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 13 to 19.
     */
    public static boolean checkMobile(String mobile) {
        // matches needs the whole string to fit, so spaces or a country prefix fail; null throws.
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Hides the middle four digits: 13812341234 gives 138****1234.
     */
    public static String changePhone(String phone) {
        // Needs at least seven characters, or substring throws; everything from index 7 on is
        // kept.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
