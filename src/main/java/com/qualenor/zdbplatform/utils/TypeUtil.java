package com.qualenor.zdbplatform.utils;

/**
 * 文件类型
 */
public class TypeUtil {

    /**
     * 文件的扩展名(不含点，小写)，如 "/sdcard/a/b.JPG" -> "jpg"；没有扩展名时返回 ""
     */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash || dot == path.length() - 1) {
            return "";
        }
        String type = path.substring(dot + 1);
        int query = type.indexOf('?');
        if (query >= 0) {
            type = type.substring(0, query);
        }
        return type.toLowerCase();
    }
}
