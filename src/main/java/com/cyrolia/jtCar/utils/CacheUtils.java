/*
 * Measures and clears the app's cache folders: getCacheSize adds up file lengths recursively and
 * formats the total with a unit, and deleteFolderFile removes a tree depth-first.
 */
package com.cyrolia.jtCar.utils;

import android.os.Environment;

import com.cyrolia.jtCar.App;

import java.io.File;
import java.util.Locale;

public class CacheUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * Size of the internal and, when mounted, the external cache dir, e.g. "0.00 B" or "1.50 MB".
     */
    public static String getCacheSize() {
        long size = getFolderSize(App.getInstance().getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(App.getInstance().getExternalCacheDir());
        }
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 1572864 bytes gives
        // 1536 KB, then "1.50 MB"; larger totals stay in GB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the dot as the decimal mark whatever the device language.
        return String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }

    private static long getFolderSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Deletes everything under path; the path itself only when deleteThisPath is set.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                // Children are removed first, because File.delete fails on a directory that is not
                // empty.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
