/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory too. Sizing adds up file lengths recursively, and clearing deletes
 * children from the bottom up but keeps the two cache directories themselves.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小统计与清除：内部缓存目录和外部缓存目录.
 */
public class DataCleanUtil {

    /**
     * 缓存总大小，以 M 为单位的文字，例如 "1.5M"、"0M".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Bytes become megabytes at two decimals, rounded half up. 1572864 bytes gives "1.5M".
        // 10485760 gives 10.00, which stripTrailingZeros turns into 1E+1 and toPlainString prints
        // as "10M". 5000 bytes rounds to 0.00 and returns "0M".
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP);
        if (mb.signum() == 0) {
            return "0M";
        }
        return mb.stripTrailingZeros().toPlainString() + "M";
    }

    /**
     * 清除内部和外部缓存目录里的全部文件.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be read, and such a folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before delete because File.delete fails on a non-empty
                // directory; its result is not checked, so a file that can't be removed simply
                // stays.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
