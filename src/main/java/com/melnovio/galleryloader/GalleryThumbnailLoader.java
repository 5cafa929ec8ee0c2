/*
 * Loads small thumbnails into ImageViews off the UI thread, and subclasses supply the source
 * through getBitmap. DisplayImage tags the view with its URL and serves a hit from the shared
 * MemoryCache. On a miss it shows a placeholder and queues a PhotosLoader on a single worker
 * thread, which fetches through getBitmap, stores the result in the memory cache and posts a
 * BitmapDisplayer to the view. Both runnables compare the view's URL tag with their own, so a
 * recycled view does not show an image meant for an earlier URL, and mDownloadingSet stops two
 * workers loading the same URL.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.melnovio.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

abstract public class GalleryThumbnailLoader {
	private MemoryCache memoryCache = MemoryCache.getInstance();
	protected AbstractFileCache fileCache;
	private ExecutorService executorService;
	private final static String TAG = "GalleryThumbnailLoader";
    /**
     * Holds the loads now in progress; indexOf and remove use PhotoToLoad.equals, so entries match
     * on URL alone.
     */
    private final Vector<PhotoToLoad> mDownloadingSet = new Vector<GalleryThumbnailLoader.PhotoToLoad>();

	public GalleryThumbnailLoader(Context context) {
		fileCache = new ThumnailsFileCache(context);
		// There is one worker thread, so queued loads run one at a time in the order they were
		// submitted.
		executorService = Executors.newFixedThreadPool(1, mLoaderThreadFactory);
	}

	public void DisplayImage(String url, ImageView imageView, boolean bCachedOnly) {
		((Integer) imageView.getTag()).intValue();
		// imageViewReused later compares against this tag. Setting it before the cache lookup
		// makes any earlier queued load for this view give up.
		imageView.setTag(R.drawable.img_photo_loading, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		else if (!bCachedOnly) {
			imageView.setImageResource(R.drawable.img_photo_loading);
			queuePhoto(url, imageView);
		} else {
			imageView.setImageResource(R.drawable.img_photo_loading);	
		}
	}

	private void queuePhoto(String url, ImageView imageView) {
		PhotoToLoad p = new PhotoToLoad(url, imageView);
		executorService.submit(new PhotosLoader(p));
	}

	public synchronized File getFileCache(String url){
		File f = fileCache.getFile(url);
		if (f != null && f.exists())
			return f;
		else return null;
	}
	
	abstract protected Bitmap getBitmap(String url);

	protected synchronized Bitmap decodeFile(File f) {
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// This first pass only reads the dimensions, so no pixel memory is allocated.
			o.inJustDecodeBounds = true;

			try (FileInputStream in = new FileInputStream(f)) {
				BitmapFactory.decodeStream(in, null, o);
			}

			// Halves both sides while each half stays at least 100. A 1000x800 image goes to
			// 500x400, 250x200 and 125x100, then stops because 62 is under 100, which gives
			// inSampleSize 8.
			final int REQUIRED_SIZE = 100;
			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			int scale = 1;
			while (true) {
				if (width_tmp / 2 < REQUIRED_SIZE
						|| height_tmp / 2 < REQUIRED_SIZE)
					break;
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			try (FileInputStream in = new FileInputStream(f)) {
				return BitmapFactory.decodeStream(in, null, o2);
			}
		} catch (IOException e) {
			Log.e(TAG, "decodeFile :" + e.getMessage());
		}
		return null;
	}

	/**
	 * Returns true when the view has been collected or now carries a different URL tag, meaning
	 * the result must not be shown.
	 */
	private synchronized boolean imageViewReused(PhotoToLoad photoToLoad) {
		ImageView imageView = photoToLoad.imageView.get();
		if (imageView == null)
			return true;
		String tag = (String) imageView.getTag(R.drawable.img_photo_loading);
		return (tag == null || !tag.equals(photoToLoad.url));
	}

	class PhotosLoader implements Runnable {
		PhotoToLoad photoToLoad;

		PhotosLoader(PhotoToLoad photoToLoad) {
			this.photoToLoad = photoToLoad;
		}

		@Override
		public void run() {
			if (imageViewReused(photoToLoad))
				return;
            synchronized (mDownloadingSet) {
                int index = mDownloadingSet.indexOf(photoToLoad);
                // If another loader is already fetching this URL, it is pointed at this view
                // instead, so the single download ends up in the newest view.
                if(index>=0) {
                	Log.i(TAG, "already downloaded :"+ photoToLoad.url);
                	mDownloadingSet.get(index).imageView = photoToLoad.imageView;
                    return;//already in the set;
                }
            }
            Bitmap bmp = memoryCache.get(photoToLoad.url);
            if (bmp == null) {
                mDownloadingSet.add(photoToLoad);
				bmp = getBitmap(photoToLoad.url);
				if(bmp!=null)
				   memoryCache.put(photoToLoad.url, bmp);

                // The entry is removed even when getBitmap returns null, so a later request can
                // try again.
                mDownloadingSet.remove(photoToLoad);
            }
            if (!imageViewReused(photoToLoad)) {
				BitmapDisplayer bd = new BitmapDisplayer(bmp, photoToLoad);
                ImageView view = photoToLoad.imageView.get();
                // The weak reference may have been cleared since the check above, so the view is
                // fetched once more.
                if (null!=view)
                    view.post(bd);
			}
		}
	}

	class BitmapDisplayer implements Runnable {
		Bitmap bitmap;
		PhotoToLoad photoToLoad;

		BitmapDisplayer(Bitmap b, PhotoToLoad p) {
			bitmap = b;
			photoToLoad = p;
		}

		/**
		 * Runs through the view's post. A null bitmap leaves the placeholder in place.
		 */
		public void run() {
			if (imageViewReused(photoToLoad))
				return;
			if (bitmap != null) {
				ImageView imageView = photoToLoad.imageView.get();
				if (imageView != null) {
					BitmapDrawable bd = new BitmapDrawable(imageView.getResources(), bitmap);
					imageView.setImageDrawable(bd);
				}
			}
		}
	}

	public void clearCache() {
		memoryCache.clear();
		fileCache.clear();
	}

	public synchronized void clearMemoryCache(){
		memoryCache.clear();
	}
	
	public synchronized void clearFileCache(){
		fileCache.clear();
	}
	
	/**
	 * Copies in 50 KB chunks until read returns -1. Any exception is logged and ends the copy
	 * early, and neither stream is closed here.
	 */
	public synchronized void copyStream(InputStream is, OutputStream os) {
		try {
			final int bufferSize = 1024 * 50;
			byte[] bytes = new byte[bufferSize];
			for (;;) {
				int count = is.read(bytes, 0, bufferSize);
				if (count == -1)
					break;
				os.write(bytes, 0, count);
			}
		} catch (Exception e) {
			Log.e(TAG, "copyStream catch Exception...");
		}
	}

	private static class PhotoToLoad {
		public String url;
		public WeakReference<ImageView> imageView;

		PhotoToLoad(String u, ImageView i) {
			url = u;
			imageView = new WeakReference<ImageView>(i);
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof PhotoToLoad)
			   return url!=null && url.equals(((PhotoToLoad) o).url);
			else
			   return false;
		}
	}

    private ThreadFactory mLoaderThreadFactory = new ThreadFactory() {

        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Gallery Loader:" + threadNumber.getAndIncrement());
            Log.i(TAG, "new loader thread:" + thread.getName());
            // Loader threads are forced to be non-daemon and run at the highest priority.
            if (thread.isDaemon())
                thread.setDaemon(false);
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        }
    };
}
