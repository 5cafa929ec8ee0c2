/*
 * A process-wide bitmap cache, reached through getInstance, that holds bitmaps under a byte limit
 * of a quarter of the maximum heap. Both get and put work on copies, so callers never hold the
 * stored bitmap. Each put updates a running size total, and checkSize then evicts the least
 * recently used entries until the total fits again.
 */
package com.melnovio.galleryloader;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {

	private static final String TAG = "MemoryCache";
	private static MemoryCache mInstance;
	private Map<String, Bitmap> cache = Collections
			.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
	private long size = 0;
	private long limit = 1000000;
	private final Object cacheOpLock = new Object();

	private MemoryCache() {
		// A 256 MB maximum heap gives a 64 MB limit.
		setLimit(Runtime.getRuntime().maxMemory() / 4);
	}
	
	public static synchronized MemoryCache getInstance() {
		if(mInstance == null)
		   mInstance = new MemoryCache();
		return mInstance;
	}

	public void setLimit(long new_limit) {
		this.limit = new_limit;
		Log.i(TAG, "MemoryCache will use up to " + limit / 1024. / 1024.+ "MB");
	}

	public Bitmap get(String u) {
		synchronized (cacheOpLock) {
			Bitmap b = null;
	        try {
				if (cache.containsKey(u))
                    b = makeCopy(cache.get(u));
			} catch(NullPointerException ex) {
				return null;
			}
			return b;
		}
	}

	public void put(String u, Bitmap b) {
		synchronized (cacheOpLock) {
			try {
                    Bitmap copy = makeCopy(b);
					if (cache.containsKey(u))
                        size -= getSizeInBytes(cache.get(u));
                    cache.put(u, copy);
                    size += getSizeInBytes(copy);
                    checkSize();
			}catch(Throwable tr) {
				tr.printStackTrace();
			}
		}
	}

    private Bitmap makeCopy(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());//make a copy of the bitmap
    }

    private void checkSize() {
		Log.i(TAG, "cache size=" + size + " length=" + cache.size());
		// Evicted bitmaps are recycled. Callers are unaffected because get gave them copies, not
		// the stored objects.
		if (size > limit) {
			synchronized (cacheOpLock) {
				Iterator<Map.Entry<String, Bitmap>> iter = cache.entrySet()
						.iterator(); // least recently accessed item will be the
										// first one iterated
				while (iter.hasNext()) {
					Map.Entry<String, Bitmap> entry = iter.next();
					Bitmap b = entry.getValue();
					size -= getSizeInBytes(b);
					iter.remove();
					if(b!=null)
					   b.recycle();
					if (size <= limit)
						break;
				}
				Log.i(TAG, "Clean cache. New size " + cache.size());
			}
		}
	}

	public void clear() {
		Log.i(TAG, "cache clear....");
		synchronized (cacheOpLock) {

			Iterator<Map.Entry<String, Bitmap>> iter = cache.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, Bitmap> entry = iter.next();
				Bitmap b = entry.getValue();
				if (b != null) {
					size -= getSizeInBytes(b);
					b.recycle();
				}
			}
			cache.clear();
		}
	}

	long getSizeInBytes(Bitmap bitmap) {
		if (bitmap == null)
			return 0;
		// Bytes per row times the number of rows: a 400-byte row and a height of 100 give 40000
		// bytes.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
