/*
 * Decodes full-size images from local file paths on a static pool of three threads that all
 * instances share. The bitmap, or null when decoding fails, is handed to the callback through the
 * inherited handler.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalBigImageLoader extends AsyncBigImageLoader{
	
	private static ExecutorService sExecutorService;
	
	public LocalBigImageLoader(Context context) {
		super(context);
		startThreadPoolIfNecessary();
	}

	@Override
	public void downloadImage(final String filePath, final boolean cache2Memory, final ImageCallback callback) {
		sExecutorService.submit(new Runnable() {
			@Override
			public void run() {
				Bitmap bmp = null;
				try {
					bmp = BitmapFactory.decodeFile(filePath);
				} catch(Exception | OutOfMemoryError e) {
					Log.e("decode", "failed to decode: " + filePath);
				}
				final Bitmap bitmap = bmp;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if(callback!=null)
							callback.onImageLoaded(bitmap, filePath);
					}
				});
			}
		});
	}

	@Override
	public File getCache(String url) {
		// The URL is itself the local path, and no existence check is made.
		return new File(url);
	}
	
	private void startThreadPoolIfNecessary() {
		if(sExecutorService == null || sExecutorService.isShutdown() || sExecutorService.isTerminated()) {
			sExecutorService = Executors.newFixedThreadPool(3);
			Log.i("LocalBigLoader", "new exec service");
		}
   }
}
