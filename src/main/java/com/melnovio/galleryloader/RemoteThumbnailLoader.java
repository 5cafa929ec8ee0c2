/*
 * Supplies thumbnails for remote URLs. If the cached file exists, it returns a sampled decode of
 * that file. Otherwise it downloads into that same cache file under a lock and then returns a
 * sampled decode of it.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.melnovio.galleryloader.net.ImageDownloader;

import java.io.File;

public class RemoteThumbnailLoader extends GalleryThumbnailLoader {
	private final static String TAG = "RemoteThumbnailLoader";
    private final Object mDownloadLock = new Object();
	
	public RemoteThumbnailLoader(Context context) {
		super(context);
	}

	@Override
	protected Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		Bitmap b = null;
		if(f != null && f.exists())
			b = decodeFile(f);
		if (b != null)
			return b;

        synchronized (mDownloadLock) {
            ImageDownloader imageDownloader = ImageDownloader.getImageDownloader(url);
            imageDownloader.downloadImage(f, new ImageDownloader.DownloadProgressListener() {

                // Progress is ignored; only the finished file is used.
                public void onDownloadProgress(int donePercent) {
                }
            });
            return decodeFile(f);
        }
	}
}
