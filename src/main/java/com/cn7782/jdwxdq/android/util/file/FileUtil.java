package com.cn7782.jdwxdq.android.util.file;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * The file name's extension without the dot, or "" when it has none.
     */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "a.b/c" gives "".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1);
    }
}
