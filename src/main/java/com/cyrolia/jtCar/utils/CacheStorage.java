/*
 * Stores and loads a string in an app-private file whose name is first passed through
 * StringEncoder.encode. Both methods apply it, so the same plain name reaches the same file. A
 * save replaces the whole file, and both methods print and swallow exceptions instead of throwing.
 */
package com.cyrolia.jtCar.utils;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class CacheStorage {
    private CacheStorage() {

    }

    public static void saveCacheInfo(Context context, String cacheFileName, String cacheInfo) {
        try {
            FileOutputStream fos = context.openFileOutput(
                    StringEncoder.encode(cacheFileName), Context.MODE_PRIVATE);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            BufferedWriter bw = new BufferedWriter(osw);
            bw.write(cacheInfo);
            // Closing the BufferedWriter first flushes its buffer; skipping it would leave the
            // written text unsaved.
            bw.close();
            osw.close();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readCacheInfo(Context context, String cacheFileName) {
        String cachebuilder = null;
        try {
            FileInputStream fis = context.openFileInput(StringEncoder.encode(cacheFileName));
            // toString uses the platform default charset, the same one the OutputStreamWriter uses
            // when saving.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count = 0;
            // Copies in 1024-byte chunks until read returns -1, so a file of any length is read
            // whole.
            while ((count = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            cachebuilder = baos.toString(); // 缓存文件信息
            baos.close();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when the file is missing or any read fails, so callers must check for null.
        return cachebuilder;
    }
}
