/*
 * Maps each url to a file in the gallery cache directory, named by the decimal string of the url's
 * hashCode.
 */
package com.melnovio.galleryloader;

import android.content.Context;

public class ThumnailsFileCache extends AbstractFileCache {

	public ThumnailsFileCache(Context context) {
		super(context);
	}

	@Override
	public String getSavePath(String url) {
		String fileName = String.valueOf(url.hashCode());
		return getCacheDir() + fileName;
	}

	@Override
	public String getCacheDir() {
		return GalleryFileManager.getCacheFilePath();
	}

}
