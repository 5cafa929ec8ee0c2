/*
 * Builds the app's storage paths from a static app name, which init replaces, so init has to run
 * before any path is taken. The cache folder sits under the root file path, and saved photos and
 * videos share one DCIM subfolder. clearCache and size both act on the cache folder.
 */
package com.melnovio.galleryloader;

import android.os.Environment;

import com.melnovio.utils.CommonUtil;

import java.io.File;

public class GalleryFileManager {
	private static String sApp_name = "airpix";
	
	public static void init(String app_name) {
		sApp_name = app_name;
	}

	public static String getCacheFilePath() {
		 if (CommonUtil.hasSDCard())
		       return CommonUtil.getRootFilePath() + sApp_name + "/caches/";
		else
			return CommonUtil.getRootFilePath() + sApp_name + "/caches/";
	}
	
	public static String getSaveImagePath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + sApp_name + "/";
	}
	
	public static String getSaveVideoPath() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + sApp_name + "/";
	}
	
	public static void clearCache() {
		CommonUtil.deleteDir(new File(getCacheFilePath()));
	}
	
	public static long size() {
		return CommonUtil.calculateFolderSize(new File(getCacheFilePath()));
	}
}
