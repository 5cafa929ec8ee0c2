/*
 * Writes the listed files into one flat zip archive at zipFileName, streaming each file through a
 * 1024-byte buffer. Errors are logged, not thrown: if the archive cannot be opened nothing is
 * written, and a file that fails is logged while the loop moves on to the next.
 */
package com.melnovio.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private final static String TAG = "ZipUtils";

    public static void zipFiles(String[] files, String zipFileName) {
        ZipOutputStream out;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipFileName));
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        byte data[] = new byte[1024];
        try {
            for (String file : files) {
                File inputFile = new File(file);
                if (!inputFile.exists()) {
                    // missing files are skipped
                    continue;
                } else {
                    try {
                        // Entries use the bare file name, so directories are not kept; a second
                        // input with the same name makes putNextEntry throw, which is logged and
                        // that file is skipped.
                        ZipEntry entry = new ZipEntry(inputFile.getName());
                        out.putNextEntry(entry);

                        int count;
                        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(inputFile))) {
                            while ((count = in.read(data, 0, 1024)) != -1) {
                                out.write(data, 0, count);
                            }
                        }

                        out.closeEntry();
                    } catch (IOException e) {
                        Log.e(TAG, "compress file failed:" + e.getMessage() + " file:" + file);
                    }
                }
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs whether or not writing failed, so the archive stream is closed on every
                // path once it has been opened.
                out.close();
            } catch (IOException e1) {
            }
        }
    }
}
