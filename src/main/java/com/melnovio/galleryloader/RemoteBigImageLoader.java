/*
 * Loads large remote images through BigImageCacheLoaderImpl, trying its memory cache first, then
 * an on-disk cached file, then the network. A static set of pending URL and callback pairs merges
 * repeat requests for one URL, so the latest non-null callback receives the result. Disk reads run
 * on a shared pool of three threads and network fetches on the shared StackedExecutor.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteBigImageLoader extends AsyncBigImageLoader {
    private static ExecutorService sFileExecutorService;
    private static StackedExecutor sExecutorService = StackedExecutor.getInstance();

    /**
     * Assigned only in onInit, which must run before setCachedDir, getCache or downloadImage is
     * called.
     */
    BigImageCacheLoaderImpl impl;

	/**
	 * The set is static, so duplicate requests are merged across all instances.
	 */
	static Vector<UrlCallbackPair> sDownloadingSet = new Vector<UrlCallbackPair>();
	public RemoteBigImageLoader(Context context) {
		super(context);
		startThreadPoolIfNecessary();
	}
	

	public void onInit() {
		impl = new BigImageCacheLoaderImpl();
	}
	
	public void setCachedDir(final String path) {
		super.setCachedDir(path);
		impl.setCachedDir(path);
	}
	
	public File getCache(String url) {
		if (url == null) {
            Log.e("RemoteBigImageLoader", "cache url is null");
			return null;
		}
		String filename = impl.getMD5Str(url);
		if (filename == null) {
            Log.e("RemoteBigImageLoader", "url is not cached");
			return null;
		}
		String path = impl.getCachedDir() + "/" + filename;
		File file = new File(path);
		// Returns null when the file is absent, which sends downloadImage down the network path.
		if (file.exists())
			return file;
		else
			return null;
	}
	
	public void onExit(String activityName) {
		super.onExit(activityName);
		impl.clearCache();	
	}
	
	private void startThreadPoolIfNecessary() {
		if(sFileExecutorService == null || sFileExecutorService.isShutdown() || sFileExecutorService.isTerminated()) {
			sFileExecutorService = Executors.newFixedThreadPool(3);
            Log.i("RemoteBigImageLoader", "new file exec service");
		}
	}

	@Override
	public synchronized void downloadImage(final String url, final boolean cache2Memory, final ImageCallback callback) {
		final UrlCallbackPair pair = new UrlCallbackPair(url, callback);
		int index = sDownloadingSet.indexOf(pair);
		// A pending request for this URL already exists. Its callback is replaced by the new
		// non-null one and the URL is passed to adjustQueue, with no second load started.
		if(index >= 0) {
			UrlCallbackPair waiting = sDownloadingSet.get(index);
            int hashcode = -1;
            if(callback != null && waiting.callback != null)
               hashcode = waiting.callback.hashCode();
            if(callback != null) {
               waiting.callback = callback;
               Log.i("RemoteBigImageLoader","###\ufffd\ufffd\u037c\u01ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0623\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0638\ufffd\ufffd\ufffd\ufffd\u0623\ufffdnew :" + callback.hashCode() + " old:" + hashcode);
            }
			sExecutorService.adjustQueue(url);
			return;
		}
		
		Bitmap cachedImage = impl.getBitmapFromMemory(url);
		// A memory hit calls back at once on the calling thread, without going through the
		// handler.
		if(cachedImage != null) {
            if(callback != null)
			   callback.onImageLoaded(cachedImage, url);
		} else {
			sDownloadingSet.add(pair);
			File cached = getCache(url);
			if(cached != null) {
				sFileExecutorService.submit(new Runnable() {
					@Override
					public void run() {
						final Bitmap bitmap = impl.getBitmapFromFile(url, cache2Memory);
						// The pair is removed before the callback is posted. A request for this
						// URL that arrives after that point starts a new load rather than merging.
						sDownloadingSet.remove(pair);
						handler.post(new Runnable() {
							public void run() {
                                // pair.callback is read at delivery time, so a callback swapped in
                                // by a later duplicate request gets the result.
                                if(pair.callback != null)
								   pair.callback.onImageLoaded(bitmap, url);
							}
						});
					}
				});
			} else {// no cache
				sExecutorService.submit(new StackedExecutor.UrlRunnable(url) {
					@Override
					public void run() {
						final Bitmap bitmap = impl.getBitmapFromUrl(url, cache2Memory, pair.callback);
						sDownloadingSet.remove(pair);
						handler.post(new Runnable() {
							public void run() {
                                if(pair.callback != null)
								   pair.callback.onImageLoaded(bitmap, url);
							}
						});
					}
				});
			}
		}
	}
	
	static class UrlCallbackPair {
		String url;
		AsyncBigImageLoader.ImageCallback callback;
		
		UrlCallbackPair(String url, AsyncBigImageLoader.ImageCallback callback) {
			this.url = url;
            if(callback != null)
			   this.callback = callback;
		}
		
		@Override
		public boolean equals(Object o) {
			if(o instanceof UrlCallbackPair) {
				if(url == null)
					return false;
				return url.equals(((UrlCallbackPair) o).url);
			}
			return false;
		}
	}
}
