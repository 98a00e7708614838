/*
 * Stores and reads plain text as UTF-8 files named after the key plus .txt in the app cache
 * directory. saveText replaces the whole file and loadText reads it back in full. A later load of
 * a key therefore returns the last saved text, unless the system has cleared the cache.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文本数据缓存类
 * 用于缓存纯文本数据.
 */
public class TextCache {


    /**
     * 保存纯文本字符串至缓存目录文件中.<br>
     * 该方法支持Android Activity中以外环境调用.
     *
     * @param context   上下文
     * @param cacheFile 文件名
     * @param jsonText  要保存的文本字符串
     */
    public static void saveText(Context context, String cacheFile,
                                String jsonText) {
        File file = new File(context.getCacheDir(), cacheFile
                + ".txt");
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                // Opening the stream below truncates existing content, so each save replaces the
                // file rather than appending.
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // Write failures are swallowed by the empty catch, so the caller cannot tell whether
            // the text was saved, and a partial file may remain.
            fos.write(jsonText.getBytes("UTF-8"));
        } catch (Exception e) {
        } finally {
            try {
                if (fos != null) {
                    // Flush and close run on every path once the stream has been opened.
                    fos.flush();
                    fos.close();
                }
                fos = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取纯文本数据.
     *
     * @param context   上下文
     * @param cacheFile 文件名
     * @return 返回文本字符串
     */
    public static String loadText(Context context, String cacheFile) {
        String result = "";
        File file = new File(context.getCacheDir(), cacheFile
                + ".txt");
        FileInputStream in = null;
        try {
            if (!file.exists()) {
                // A missing file gives an empty string, the same as an empty saved text or a read
                // error, so callers cannot tell these apart.
                return result;
            }

            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int count;
            while ((count = in.read(bytes)) != -1) {
                out.write(bytes, 0, count);
            }
            // Bytes are collected first and decoded once, so UTF-8 characters split across
            // 1024-byte reads stay whole.
            result = out.toString("UTF-8");
        } catch (Exception e) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }
        return result;
    }
}
