/*
 * Builds a device identifier from the first source that yields a value: the IMEI, then the Wi-Fi
 * MAC address, then the SIM serial, then a random UUID kept in preferences. Each value gets a
 * prefix (imei, wifi, sn or id), so the result shows which source it came from. If any lookup
 * throws, the result falls back to the stored UUID.
 */
package com.cyrolia.jtCar.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cyrolia.jtCar.App;

import java.util.UUID;

public class DeviceUtils {


    public static String getDeviceId(Context context) {
        StringBuilder deviceUniqueID = new StringBuilder();
        try {
            // 获取设备的IMEI
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // A null IMEI moves on to the next source, and the early return keeps the builder from
            // gaining a second prefix.
            String imei = tm.getDeviceId();
            if (imei != null) {
                deviceUniqueID.append("imei");
                deviceUniqueID.append(imei);
                return deviceUniqueID.toString();
            }
            // 获取设备mac
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            if (mac != null) {
                deviceUniqueID.append("wifi");
                deviceUniqueID.append(mac);
                return deviceUniqueID.toString();
            }
            // 获取SIM的ID
            String sim = tm.getSimSerialNumber();
            if (sim != null) {
                deviceUniqueID.append("sn");
                deviceUniqueID.append(sim);
                return deviceUniqueID.toString();
            }

            String uuid = getUUID(context);
            if (uuid != null) {
                deviceUniqueID.append("id");
                deviceUniqueID.append(uuid);
                return deviceUniqueID.toString();
            }
        } catch (Exception e) {
            // Appends happen only right before a return, so the builder is still empty here and
            // the result is id followed by the UUID.
            e.printStackTrace();
            deviceUniqueID.append("id").append(getUUID(context));
        }

        // Reached without an exception only if getUUID returned null, which gives an empty string.
        return deviceUniqueID.toString();
    }

    public static String getUUID(Context context) {
        // Reads through App.getInstance() but writes through the caller's context. When no value
        // is stored under the uuid key, a new random UUID is generated and saved under that key.
        String uuid = PreferenceUtils.getString(App.getInstance(), "uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, "uuid", uuid);
        }
        return uuid;
    }

}
