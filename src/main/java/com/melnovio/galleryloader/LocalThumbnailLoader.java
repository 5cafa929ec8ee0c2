/*
 * Produces thumbnails for local photos and videos. getBitmap first tries the thumbnail file cache;
 * on a miss it builds a thumbnail from the source file, writes it to the cache as JPEG and returns
 * it. A video yields a frame through MediaMetadataRetriever, which is shrunk by writing it to a
 * temporary JPEG so that the sampled decodeFile can be applied.
 */
package com.melnovio.galleryloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocalThumbnailLoader extends GalleryThumbnailLoader {
	private final static String TAG = "LocalThumbnailLoader";
    private final Object mThumbnailLock = new Object();
	
	public LocalThumbnailLoader(Context context) {
		super(context);
	}
	
	@Override
	protected Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		
		// from SD cache
		Bitmap b = null;
		if(f != null && f.exists()) {
			// The cached file already holds a thumbnail, so it is decoded without sampling.
			b = BitmapFactory.decodeFile(f.getAbsolutePath());
		}
		if (b != null)
			return b;

        // Serializes thumbnail creation on this loader, which also keeps two calls from writing
        // the shared temporary video file at the same time.
        synchronized (mThumbnailLock) {
            File localFile = new File(url);
            Bitmap bitmap = null;
            String lowerUrl = url.toLowerCase();
            // The match can fall anywhere in the lowercased path, so both clip.MP4 and
            // clip.mov.jpg are treated as video.
            if (lowerUrl.contains(".mp4") || lowerUrl.contains(".mov") || lowerUrl.contains(".avi")) {
				bitmap = getVideoThumbnail(url);
            } else { 
                bitmap = decodeFile(localFile);
            }

            //创建缩图缓存
            f = fileCache.getFile(url);
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(f)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    Log.e("decode", e.getMessage());
                }
            }

            return bitmap;
        }
	}
	
	private Bitmap getVideoThumbnail(String localPath) {
		Bitmap b = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever(); 
        try { 
               retriever.setDataSource(localPath); 
               // getFrameAtTime with no argument picks a representative frame. A failure leaves b
               // null, and scaleVideoThumbnail passes that null through.
               b = retriever.getFrameAtTime();
        } catch(RuntimeException e) { 
        	 Log.e(TAG, e.getMessage());
        } finally { 
               try { 
                     retriever.release(); 
               } catch(RuntimeException | IOException e) { 
            	     Log.e(TAG, e.getMessage());
               } 
        } 
		return scaleVideoThumbnail(b);
	}
	
	private Bitmap scaleVideoThumbnail(Bitmap b) {
		if(b==null)
		   return null;
		// The file has a fixed name in the cache folder and is deleted after decoding.
		File f = new File(GalleryFileManager.getCacheFilePath(), "video_thumb.tmp");
		try {
			FileOutputStream fos = new FileOutputStream(f);
			b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.close();
		}catch(IOException ex) {
			Log.e(TAG, "cache video thumbnail failed:" + ex.getMessage());
		}
		Bitmap thumb = decodeFile(f);
		if(!f.delete())
		   Log.w(TAG, "video thumb delete failed");
		return thumb;
	}
}
