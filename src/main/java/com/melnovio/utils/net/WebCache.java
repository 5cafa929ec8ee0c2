/*
 * Caches remote resources under a root directory and names each file by CommonUtil.getMD5Str of
 * its URL. Config data goes through a Volley queue with RawDataRequest and is written in one
 * piece. Media files go through a one-entry Downloader per URL. mFileCachingList tracks URLs being
 * downloaded: cacheFile adds them, InternalWebCacheListener removes them when the Downloader
 * finishes or is cancelled, and getCache hides any URL still in it.
 */
package com.melnovio.utils.net;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.melnovio.utils.CommonUtil;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * WebCache是基于VolleyNetwork和下载器进行二次封装完成的
 * <p>
 * 该类主要功能：
 * - 缓存config配置数据
 * - 缓存多媒体文件,图片或者视频文件,支持按照url获取和存储
 */
public class WebCache {
    private static final String TAG = "WebCache";
    private static final String WEBCACHE = "webcache";
    private static WebCache mInstance;

    private RequestQueue mQueue;

    /**
     * Joined directly in front of webcache when building file names, so a replacement root should
     * end with a separator, as this default does.
     */
    private String mRootPath = Environment.getExternalStorageDirectory().getPath() + "/elanview/";


    /**
     * Maps each URL with a running download to its Downloader; while a key is present, getCache
     * returns null for that URL.
     */
    private HashMap<String, Downloader> mFileCachingList;

    private WebCache(Context context) {

        mFileCachingList = new HashMap<>();

        mQueue = Volley.newRequestQueue(context);
    }

    /**
     * Created lazily; the Context of the first call builds the request queue, and later contexts
     * are ignored.
     */
    public static WebCache getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new WebCache(context);
        }
        return mInstance;
    }

    /**
     * 设置WebCache工作的根目录
     *
     * @param path rootpath
     */
    public void setRootPath(String path) {
        mRootPath = path;
    }


    /**
     * cache 一些配置类文件资源,用于读取配置
     *
     * @param url      normally is a file
     * @param listener onConfigCacheCompleteListener
     */
    public void cacheConfig(final String url, final onConfigCacheCompleteListener listener) {

        // Writes the whole body over any existing file at the URL's cache path, then reports that
        // file; a null name reports a failure instead.
        RawDataRequest request = new RawDataRequest(url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    String path = genCacheFileName(url);
                    if (path != null) {
                        try (FileOutputStream stream = new FileOutputStream(path)) {
                            stream.write(response);
                            stream.flush();
                        }
                        listener.onSuccess(new File(path));
                    } else {
                        listener.onFail(url, "not support filename:" + url);
                    }
                } catch (IOException ne) {
                    listener.onFail(url, ne.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure code is the HTTP status when a response arrived, otherwise the
                // error's text, or the string null.
                if (error == null) {
                    listener.onFail(url, "null");
                } else {
                    if (error.networkResponse == null) {
                        listener.onFail(url, "rsp null :" + error.toString());
                    } else {
                        listener.onFail(url, String.valueOf(error.networkResponse.statusCode));
                    }
                }
            }
        });
        mQueue.add(request);
    }

    /**
     * cache 多媒体文件,比如图片,视频,zip包等
     *
     * @param url
     * @param listener
     */
    public void cacheFile(String url, Downloader.DownloaderListener listener) {
        // The wrapper updates mFileCachingList before the caller's listener hears of completion.
        InternalWebCacheListener l = new InternalWebCacheListener(listener);
        // A repeat call for a URL already downloading starts nothing; it only redirects the
        // running Downloader's callbacks to the new listener, so the earlier listener stops
        // receiving them.
        if (mFileCachingList.containsKey(url)) {
            Log.d(TAG, "in caching,resuming");
            mFileCachingList.get(url).setDownloadListener(l);
        } else {
            Downloader downloader = new Downloader(l);
            String path = genCacheFileName(url);
            // An unsupported name returns after logging, with no listener callback and nothing
            // added to the map.
            if (path == null) {
                Log.e(TAG, "not supported filename:" + url);
                return;
            }
            mFileCachingList.put(url, downloader);
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<File> files = new ArrayList<>();
            urls.add(url);
            files.add(new File(path));
            // A null CacheGetter means the file always comes from the network; the URL list
            // becomes DownloadResult.filenames, which the wrapper uses to find the map key.
            downloader.download(urls, files, null);
        }
    }

    /**
     * 根据url是否是已经有缓存.如果没有则为空
     * <p>
     * 注意:如果该url对应的文件正在下载中,则即使有部分内容也不会返回,只有下载停止或者完成后才能返回
     *
     * @param url
     * @return url 对应的File
     */
    public File getCache(String url) {

        // A URL still downloading counts as not cached, even if its partial file exists.
        if (mFileCachingList.containsKey(url)) {
            return null;
        }


        String md5name = CommonUtil.getMD5Str(url);
        String fileName = mRootPath + WEBCACHE + File.separator + md5name;
        if (md5name != null) {
            File file = new File(fileName);
            if (file.exists()) {
                return file;
            }
        }
        return null;

    }

    /**
     * Creates the cache directory as a side effect; returns null when no name can be derived.
     */
    private String genCacheFileName(String url) {
        ensureCacheDir();
        String md5name = CommonUtil.getMD5Str(url);
        if (md5name != null) {
            return mRootPath + WEBCACHE + File.separator + md5name;
        }
        return null;

    }


    private void ensureCacheDir() {
        File f = new File(mRootPath + File.separator + WEBCACHE);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                Log.e(TAG, "create cache dir fail");
            }
        }
    }

    /**
     * Creates the cache directory and its videos subdirectory if needed; a failed mkdirs is logged
     * and the File is still returned.
     */
    public File getVideoCacheDir() {
        ensureCacheDir();
        File vcache = new File(mRootPath + File.separator + WEBCACHE + File.separator + "videos");
        if (!vcache.exists()) {
            if (!vcache.mkdirs()) {
                Log.e(TAG, "create video cache dir failed");
            }
        }
        return vcache;
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        // Passes the webcache directory, which also holds the videos directory, to
        // CommonUtil.deleteDir.
        File webCacheDir = new File(mRootPath + File.separator + "webcache");
        CommonUtil.deleteDir(webCacheDir);
    }

    public long size() {
        File webCacheDir = new File(mRootPath + File.separator + "webcache");
        return CommonUtil.calculateFolderSize(webCacheDir);
    }

    /**
     * onFail receives the URL and either an HTTP status, an error description or an exception
     * message.
     */
    public interface onConfigCacheCompleteListener {
        void onSuccess(File file);

        void onFail(String url, String code);
    }


    //下载完成后根据下载器的内容对WebCache的一些成员进行成员同步
    private class InternalWebCacheListener extends Downloader.DefaultDownloadListener {
        /**
         * Caller's listener; each callback is forwarded to it after the wrapper's own work.
         */
        private Downloader.DownloaderListener mExternalListener;

        public InternalWebCacheListener(Downloader.DownloaderListener listener) {
            mExternalListener = listener;
        }

        @Override
        public void onReadyToStart() {
            super.onReadyToStart();
            mExternalListener.onReadyToStart();
        }

        @Override
        public void onUpdate(Downloader.DownloadProgress progress) {
            super.onUpdate(progress);
            mExternalListener.onUpdate(progress);
        }

        @Override
        public void onFinished(Downloader.DownloadResult result) {
            super.onFinished(result);
            // Removing the URL first means getCache already returns the file when the caller's
            // onFinished runs.
            cleanUpCachingList(result);
            mExternalListener.onFinished(result);
        }

        @Override
        public void onCancelled(Downloader.DownloadResult result) {
            super.onCancelled(result);
            cleanUpCachingList(result);
            mExternalListener.onCancelled(result);
        }

        /**
         * result.filenames holds the source URLs, which are the keys cacheFile stored.
         */
        private void cleanUpCachingList(Downloader.DownloadResult result) {
            for (int i = 0; i < result.filenames.size(); ++i) {
                if (mFileCachingList.containsKey(result.filenames.get(i))) {
                    mFileCachingList.remove(result.filenames.get(i));
                }
            }
        }
    }


}
