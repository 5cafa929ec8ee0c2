package com.melnovio.galleryloader;

import com.melnovio.utils.CommonUtil;

import java.io.File;

/**
 * Folder helpers for the file caches.
 */
public class FileCacheHelper {

	/**
	 * Creates the folder and its parents. True when the folder exists afterwards.
	 */
	public static boolean createDirectory(String dirPath) {
		File dir = new File(dirPath);
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * Deletes everything inside the folder. The folder itself stays, because a file cache creates
	 * it only once, when it is constructed, and keeps writing there after a clear.
	 */
	public static boolean deleteDirectory(String dirPath) {
		File[] children = new File(dirPath).listFiles();
		boolean ok = true;
		if (children != null) {
			for (File child : children) {
				ok &= CommonUtil.deleteDir(child);
			}
		}
		return ok;
	}
}
