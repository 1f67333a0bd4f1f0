package com.cyrolia.jtCar.config;

import android.text.TextUtils;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.PreferenceUtils;

/**
 * Login state: "user_state" is written on login and cleared on logout.
 */
public class UserPrefs {

    /**
     * Any non-empty stored value counts as logged in; its content is not examined here.
     */
    public static boolean getUserState() {
        return !TextUtils.isEmpty(PreferenceUtils.getString(App.getInstance(), "user_state", null));
    }
}
