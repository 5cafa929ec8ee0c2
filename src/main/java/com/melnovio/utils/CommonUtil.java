package com.melnovio.utils;

import android.os.Environment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Storage and string helpers shared by the gallery caches, WebCache and the status bar.
 */
public class CommonUtil {

    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The external storage root, ending with a slash, so callers append a bare folder name.
     */
    public static String getRootFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns false if anything stays.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Total bytes of the files under a folder (or of one file); 0 when it does not exist.
     */
    public static long calculateFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += calculateFolderSize(child);
            }
        }
        return size;
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits, or null when hashing is unavailable.
     */
    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Formats a size in megabytes: under 1024 as whole "MB", otherwise as "GB" with one decimal.
     * For example 512 gives "512MB" and 2560 gives "2.5GB".
     */
    public static String storageMBFormatter(long mb) {
        if (mb < 1024) {
            return mb + "MB";
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024f);
    }
}
