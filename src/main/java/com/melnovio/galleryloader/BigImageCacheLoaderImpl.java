/*
 * Loads bitmaps by URL from a disk cache in which each file is named by the MD5 hex of its URL. On
 * a miss it downloads into that file and decodes it, and it can optionally keep results in the
 * shared MemoryCache. setCachedDir must be called before loading, because the paths are built from
 * cachedDir.
 */
package com.melnovio.galleryloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.melnovio.galleryloader.net.ImageDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BigImageCacheLoaderImpl {

	private final static String TAG = "BigImageCacheLoaderImpl";
	private String cachedDir;

	/**
	 * The field is static, so all instances share it, and each constructor call reassigns it from
	 * the singleton.
	 */
	private static MemoryCache mMemoryCache;

	private Handler mHandler = new Handler();

	public BigImageCacheLoaderImpl() {
		mMemoryCache = MemoryCache.getInstance();
	}

	public void setCachedDir(String cachedDir) {
		this.cachedDir = cachedDir;

	}

	public String getCachedDir() {
		return this.cachedDir;
	}

	/**
	 * Blocks the calling thread until the download finishes. Calls on one instance are serialized
	 * by the lock.
	 */
	public synchronized Bitmap getBitmapFromUrl(String url,
			boolean inRAMCache, final AsyncBigImageLoader.ImageCallback callback) {
		Bitmap ret = getBitmapFromFile(url);
		if (ret != null) {
			if (inRAMCache) {
				mMemoryCache.put(url, ret);
			}
			return ret;
		}

		String md5Str = getMD5Str(url);
		// This is the same path that getBitmapFromFile reads, so a later lookup finds the
		// downloaded file.
		String imagePath = cachedDir + "/" + md5Str;

		File imageFile = new File(imagePath);

		// Download into the cache file, posting progress updates to the handler's thread
		final ImageDownloader downloader = ImageDownloader.getImageDownloader(url);
		downloader.downloadImage(imageFile, new ImageDownloader.DownloadProgressListener() {
					
					@Override
					public void onDownloadProgress(final int progress) {
						mHandler.post(new Runnable() {
							public void run() {
								if (callback != null) {
									callback.onProgressUpdate(progress);
								}
							};
						});
			    }
		});
		ret = BitmapFactory.decodeFile(imagePath);

		if (inRAMCache) {
			mMemoryCache.put(url, ret);
		}
		return ret;
	}

	public Bitmap getBitmapFromMemory(String url) {
		return mMemoryCache.get(url);
	}

	public Bitmap getBitmapFromFile(String url, boolean inRAMCache){
		Bitmap ret = getBitmapFromFile(url);
		if (ret != null) {
			if (inRAMCache) {
				mMemoryCache.put(url, ret);
			}
			return ret;
		} else {
			return null;
		}
	}

	private Bitmap getBitmapFromFile(String url) {
		String md5Str = getMD5Str(url);
		if (md5Str == null) {
			return null;
		}
		final String fileName = cachedDir + "/" + md5Str;
		Bitmap ret = null;
		// A missing file throws FileNotFoundException, which is caught here as an IOException, so
		// a cache miss returns null instead of throwing.
		try (FileInputStream in = new FileInputStream(fileName)) {
			ret = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			Log.i(TAG, "url not cached in disk");
		}
		return ret;
	}

	public synchronized String getMD5Str(String str) {
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");

			messageDigest.reset();
			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException caught!");
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		byte[] byteArray = messageDigest.digest();

		StringBuilder sb = new StringBuilder();
		for (byte b : byteArray) {
			// The mask turns the signed byte into the range 0 to 255, so byte -1 becomes 255,
			// which is hex ff. Values below 16 get a leading zero, so each of the 16 digest bytes
			// yields exactly two hex digits.
			int n = b & 0xFF;
			if (Integer.toHexString(n).length() == 1) {
				sb.append("0");
				sb.append(Integer.toHexString(n));
			} else {
				sb.append(Integer.toHexString(n));
			}
		}
		return sb.toString();
	}

	/**
	 * Only the in-memory entries are cleared. Files under cachedDir remain on disk.
	 */
	public void clearCache() {
		mMemoryCache.clear();
	}

}
