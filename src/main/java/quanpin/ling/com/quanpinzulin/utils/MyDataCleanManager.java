/*
 * Measures and empties the app's internal cache folder, and the external cache folder too but only
 * while external storage is mounted. getTotalCacheSize sums file lengths recursively through
 * getFolderSize and formats the total with getFormatSize; clearAllCache walks the same folders
 * through deleteDir.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class MyDataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Only files are deleted: a directory is recursed into but not removed itself, so the cache
     * folders remain. Any directory returns true whatever happened to its children, and null
     * returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            return true;
        }
        return dir.delete();
    }

    /**
     * Null or missing paths count 0, a plain file counts its length, and a directory counts the
     * sum of its children; a null listFiles result counts as empty.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** The size in MB with two decimals, as the settings screen shows it ("0MB" once cleared). */
    public static String getFormatSize(long size) {
        // Divides by 1,048,576 to two decimals, rounding half up: 1,572,864 bytes gives 1.50,
        // which stripTrailingZeros turns into "1.5MB".
        BigDecimal megaBytes = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP);
        return megaBytes.stripTrailingZeros().toPlainString() + "MB";
    }
}
