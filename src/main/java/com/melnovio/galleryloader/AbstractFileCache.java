/*
 * Base for a disk cache whose subclasses choose the directory and each URL's file path. The
 * constructor creates that directory and logs the result, and clear deletes the directory.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.util.Log;

import java.io.File;

public abstract class AbstractFileCache {

	private String dirString;
	
	public AbstractFileCache(Context context) {
		// This calls a subclass method from the constructor, so it runs before the subclass's own
		// field initializers.
		dirString = getCacheDir();
		String msg = "FileCacheHelper.createDirectory:"+dirString+", ret = " + FileCacheHelper.createDirectory(dirString);
		Log.e("FileCache", msg);
	}
	
	public abstract String getSavePath(String url);
	public abstract String getCacheDir();
	
	public File getFile(String url){
		return new File(getSavePath(url));
	}
	
	public void clear(){
		FileCacheHelper.deleteDirectory(dirString);
	}

}
