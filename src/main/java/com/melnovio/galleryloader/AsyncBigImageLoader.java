/*
 * Contract for loaders that fetch large images and report the bitmap and download progress through
 * ImageCallback. The constructor calls the onInit hook and then hands the app's cache directory to
 * setCachedDir. Both hooks do nothing unless a subclass overrides them.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;

public abstract class AsyncBigImageLoader {

	protected Handler handler = new Handler();

	public interface ImageCallback {
		public void onImageLoaded(Bitmap bitmap, String imageUrl);

		public void onProgressUpdate(int progress);
	}

    public File getCache(String imageUrl) {
        // The base version always throws, so a subclass must override this to expose a cached
        // file.
        throw new NullPointerException("no implements");
    }

	public abstract void downloadImage(String originUrl, boolean inRAMCache, ImageCallback callback);

	public AsyncBigImageLoader(Context context) {
	    String absolutePath = context.getCacheDir().getAbsolutePath();
		onInit();
		setCachedDir(absolutePath);
	}

	public void onInit() {
	};

	public void onExit(String tag) {
	};

	public void setCachedDir(String cachedDir) {
	};
}
