/*
 * Runs a batch of file downloads on an AsyncTask. download stores the URL list, the destination
 * list and an optional CacheGetter in fields, then starts a DownloadTask. Its doInBackground walks
 * the lists by index and, for each entry, either copies a cached file or streams the URL to the
 * destination. Both copy paths fill one shared DownloadProgress and publish it, and AsyncTask
 * relays it to the listener's onUpdate. Success and failure counters grow per file and are packed
 * into a DownloadResult at the end. Only one task runs at a time: mDownloadTask is set from
 * download until onPostExecute or onCancelled clears it.
 */
package com.melnovio.utils.net;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * 下载器
 * - 支持单独创建下载器对象
 * - 支持下载进度回调
 * - 支持下载的开始,停止,进行中状态的切换
 * - 支持下载取消,如果下载的中间步骤支持中断,则直接停止
 * <p>
 * - 注意:调用 download接口时,传入的url个数要和filename 个数一致,否则抛出异常
 * <p>
 * - 注意:所有的文件都处理完成才会调用OnFinished
 */
public class Downloader {
    private static final String TAG = "Downloader";

    /**
     * Per-batch counters, reset in onPreExecute and incremented by the copy methods; a file
     * stopped by cancel adds to neither.
     */
    private int mFailCount = 0;
    private int mSuccessCount = 0;
    /**
     * Non-null while a batch runs; download refuses to start a second batch while it is set, and
     * cancel only logs while it is null.
     */
    private DownloadTask mDownloadTask;
    private DownloaderListener mListener;
    private List<String> mUrlLists;
    private List<File> mDestinationLists;
    /**
     * Consulted per URL before the network; null means every entry is fetched from its URL.
     */
    private CacheGetter mCacheGetter;

    /**
     * No-op listener so subclasses override only the callbacks they need.
     */
    public static class DefaultDownloadListener implements DownloaderListener {

        @Override
        public void onReadyToStart() {

        }

        @Override
        public void onUpdate(DownloadProgress progress) {

        }

        @Override
        public void onFinished(DownloadResult result) {

        }

        @Override
        public void onCancelled(DownloadResult result) {

        }
    }

    /**
     * Returns a local file to copy instead of downloading the URL, or null to fall back to the
     * network.
     */
    public interface CacheGetter {
        File getCache(String url);
    }

    /**
     * Called through AsyncTask's main-thread hooks: onReadyToStart before work begins, onUpdate
     * per published progress, then one of onFinished or onCancelled.
     */
    public interface DownloaderListener {
        void onReadyToStart();

        void onUpdate(DownloadProgress progress);

        void onFinished(DownloadResult result);

        void onCancelled(DownloadResult result);
    }


    /**
     * filenames is the source URL list passed to download, not the destination files; total is the
     * entry count, so after a cancel it can exceed success plus failed.
     */
    public static class DownloadResult {
        public int failed;
        public int total;
        public int success;
        public List<String> filenames;

        DownloadResult(List<String> fnames, int failed, int success, int total) {
            this.failed = failed;
            this.total = total;
            this.success = success;
            this.filenames = fnames;
        }

        @Override
        public String toString() {
            return "DownloadResult{" +
                    "failed=" + failed +
                    ", total=" + total +
                    ", success=" + success +
                    '}';
        }
    }

    /**
     * 默认情况下,percent代表当前下载文件的百分比进度
     */
    public static class DownloadProgress {
        public int total_number;//需要下载的文件数量
        public int current_num_of_file;//当前是下载的文件，它当前应该是第几个文件
        public String current_file;//当前需要下载的文件文件名
        public float percent;//当前文件的下载进度百分比
        /**
         * Set to 1 when the size is under 1 KB or unknown, otherwise the byte size shifted right
         * by 10 bits.
         */
        public int total_length;//当前文件的总长度  KB
        public int already_read;//当前文件已经读取多少 KB

        @Override
        public String toString() {
            return "DownloadProgress{" +
                    "total_number=" + total_number +
                    ", current_num_of_file=" + current_num_of_file +
                    ", current_file='" + current_file + '\'' +
                    ", percent=" + percent +
                    ", total_length=" + total_length +
                    ", already_read=" + already_read +
                    '}';
        }
    }

    /**
     * A null listener is rejected here and in setDownloadListener, so mListener is non-null for
     * every callback.
     */
    public Downloader(DownloaderListener downloaderListener) {
        if (downloaderListener == null) {
            throw new NullPointerException("must specify download listener");
        }
        mListener = downloaderListener;
    }


    /**
     * Validates the lists, stores them in fields the background thread reads later, then executes
     * the task; AsyncTask requires execute to be called on the main thread. A call while a batch
     * runs only logs a warning, and its arguments are dropped.
     */
    public void download(List<String> source, List<File> destination, CacheGetter getter) {
        if (mDownloadTask == null) {
            checkInputParam(source, destination);
            mDownloadTask = new DownloadTask();
            mUrlLists = source;
            mDestinationLists = destination;
            mCacheGetter = getter;
            mDownloadTask.execute();
        } else {
            Log.w(TAG, "already running");
        }
    }


    /**
     * cancel(true) marks the task cancelled and interrupts its thread; the copy loops see
     * isCancelled between chunks, delete the partial destination, and onCancelled reports the
     * counts so far.
     */
    public void cancel() {
        if (mDownloadTask != null) {
            mDownloadTask.cancel(true);
        } else {
            Log.w(TAG, "download task is not running");
        }
    }

    /**
     * 重新设置下载监听器对象
     *
     * @param listener DownloaderListener 下载监听器对象
     */
    public void setDownloadListener(DownloaderListener listener) {
        // A null listener is ignored rather than stored; a new one receives every callback
        // delivered after this call, including those of a batch already running.
        if (listener == null) {
            Log.i(TAG, "listener cannot be null,ignored");
        } else {
            mListener = listener;
        }
    }

    /**
     * Runs before any field changes, so a bad call throws without starting a task; empty lists
     * pass and give a batch with total zero.
     */
    private void checkInputParam(List<String> source, List<File> destination) {
        if (source == null || destination == null) {
            throw new NullPointerException("urls and destination cannot be null");
        }
        if (source.size() != destination.size()) {
            throw new IllegalArgumentException("urls size must equal with destination size");
        }
    }

    /**
     * Holds one DownloadProgress reused for every file; each publishProgress passes that same
     * instance, so a listener that keeps a reference sees it change as later files proceed.
     */
    private class DownloadTask extends AsyncTask<Void, DownloadProgress, DownloadResult> {

        private DownloadProgress mDownloadProgress;

        /**
         * Runs on the main thread before doInBackground, so the counters are zeroed and
         * total_number is set before any file is processed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mListener.onReadyToStart();
            mDownloadProgress = new DownloadProgress();
            mDownloadProgress.total_number = mDestinationLists.size();
            mDownloadProgress.current_num_of_file = 0;
            mDownloadProgress.already_read = 0;
            mDownloadProgress.percent = 0;
            mSuccessCount = 0;
            mFailCount = 0;
        }

        /**
         * mDownloadTask is cleared only after onFinished returns, so a download call made inside
         * that callback is still refused as already running.
         */
        @Override
        protected void onPostExecute(DownloadResult downloadResult) {
            super.onPostExecute(downloadResult);
            mListener.onFinished(downloadResult);
            mDownloadTask = null;
        }


        /**
         * Only the first value is forwarded; publishProgress is always given the single shared
         * progress object.
         */
        @Override
        protected void onProgressUpdate(DownloadProgress... values) {
            super.onProgressUpdate(values);
            mListener.onUpdate(values[0]);
        }

        /**
         * AsyncTask calls this instead of onPostExecute once cancel was requested, passing what
         * doInBackground returned; clearing mDownloadTask lets download run again.
         */
        @Override
        protected void onCancelled(DownloadResult downloadResult) {
            mListener.onCancelled(downloadResult);
            mDownloadTask = null;
        }

        /**
         * Cancellation is checked here between files and inside the copy methods between chunks.
         * Example: a cancel during the second of three files returns total 3, success 1, failed 0.
         */
        @Override
        protected DownloadResult doInBackground(Void... aVoid) {
            for (int i = 0; i < mUrlLists.size(); i++) {
                if (isCancelled()) {
                    return new DownloadResult(mUrlLists,
                            mFailCount, mSuccessCount, mDownloadProgress.total_number);
                } else {
                    // A cache hit skips the network entirely; i + 1 becomes the one-based
                    // current_num_of_file.
                    if (mCacheGetter != null) {
                        File cache = mCacheGetter.getCache(mUrlLists.get(i));
                        if (cache != null) {
                            downloadFromCache(cache, mDestinationLists.get(i), i + 1);
                        } else {
                            downloadFromUrl(mUrlLists.get(i), mDestinationLists.get(i), i + 1);
                        }
                    } else {
                        downloadFromUrl(mUrlLists.get(i), mDestinationLists.get(i), i + 1);
                    }
                }
            }
            return new DownloadResult(mUrlLists, mFailCount, mSuccessCount, mDownloadProgress.total_number);
        }

        /**
         * Streams the URL body to dst in 8 KB chunks. An IOException anywhere deletes dst and
         * counts a failure; a cancel deletes dst without counting either way.
         */
        private void downloadFromUrl(String url, File dst, int nfile) {
            OutputStream output = null;
            boolean cancelled = false;
            try {
                URLConnection connection = new URL(url).openConnection();
                InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(dst);
                byte data[] = new byte[8192];
                long total = 0;
                int read;

                // getContentLength returns -1 when no length is sent, which falls into the under-1
                // KB branch. Example: 5000 bytes gives total_length 5000 >> 10 = 4.
                int contentLength = connection.getContentLength();
                long each = 0;
                if (contentLength < 1024) {
                    mDownloadProgress.total_length = 1;
                } else {
                    mDownloadProgress.total_length = contentLength >> 10;
                }
                mDownloadProgress.current_file = dst.getPath();
                mDownloadProgress.current_num_of_file = nfile;
                mDownloadProgress.percent = 0f;
                mDownloadProgress.already_read = 0;
                publishProgress(mDownloadProgress);
                while ((read = inputStream.read(data)) != -1) {
                    // The timer starts after read returns, so only write and bookkeeping time
                    // accumulates, not the wait for network data.
                    long startTime = System.nanoTime();
                    if (isCancelled()) {
                        cancelled = true;
                        break;
                    }
                    total += read;
                    output.write(data, 0, read);
                    // After 2048 of 5000 bytes: already_read 2048 >> 10 = 2 and percent 2048 * 100
                    // / 5000 = 40.96. Small or unknown lengths jump to 100 on the first chunk.
                    if (contentLength < 1024) {
                        mDownloadProgress.already_read = 1;
                        mDownloadProgress.percent = 100;
                    } else {
                        mDownloadProgress.already_read = (int) (total >> 10);
                        mDownloadProgress.percent = total * 100 / (contentLength * 1.0f);
                    }
                    // 累计处理耗时超过10ms才回调一次进度
                    each += (System.nanoTime() - startTime);
                    // 10 * 1000 * 1000 ns is 10 ms of accumulated processing; below that, progress
                    // fields change but are not published, so a fast download may send few updates
                    // before the final one.
                    if (each > 10 * 1000 * 1000) {
                        publishProgress(mDownloadProgress);
                        each = 0;
                    }
                }
                // Streams are closed before the outcome is handled, so a cancelled file is deleted
                // only after its handle is released.
                output.flush();
                inputStream.close();
                output.close();
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
                // The final publish sets already_read to the full size even when throttling
                // skipped updates; percent keeps its last computed value.
                if (!cancelled) {
                    mDownloadProgress.already_read = mDownloadProgress.total_length;
                    publishProgress(mDownloadProgress);
                    mSuccessCount++;
                } else {
                    cleanUp(dst);
                }
            } catch (IOException ie) {
                Log.e(TAG, ie.getMessage());
                cleanUp(dst);
                mFailCount++;
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ie) {
                        //-- 忽略异常
                    }
                }
            }
        }


        /**
         * Copies a cached file to dst in 64 KB chunks, publishing after every chunk with no
         * throttling; an IOException deletes dst and counts a failure.
         */
        private void downloadFromCache(File src, File dst, int nfile) {
            if (src.length() < 1024) {
                mDownloadProgress.total_length = 1;
            } else {
                mDownloadProgress.total_length = (int) (src.length() >> 10);
            }
            mDownloadProgress.current_file = dst.getPath();
            mDownloadProgress.current_num_of_file = nfile;
            mDownloadProgress.already_read = 0;
            mDownloadProgress.percent = 0;

            publishProgress(mDownloadProgress);

            boolean cancelled = false;
            try {
                OutputStream output = new FileOutputStream(dst);
                InputStream inputStream = new FileInputStream(src);
                // Counts whole kilobytes per chunk, so a chunk under 1024 bytes adds nothing.
                // Example: 100000 bytes gives total_length 97; reads of 65536 and 34464 add 64 and
                // 33, giving percent about 65.98, then 100.
                int total = 0;
                byte[] data = new byte[1024 * 64];
                int read = 0;
                while ((read = inputStream.read(data)) != -1) {
                    if (isCancelled()) {
                        cancelled = true;
                        break;
                    } else {
                        output.write(data, 0, read);
                        // total 以KB为单位
                        total += (read >> 10);
                        // Sources under 1 KB report 1 KB and 100 percent after the first chunk.
                        if (src.length() < 1024) {
                            mDownloadProgress.already_read = 1;
                            mDownloadProgress.percent = 100;
                        } else {
                            mDownloadProgress.already_read = total;
                            mDownloadProgress.percent = total * 100 / (mDownloadProgress.total_length * 1.0f);
                        }
                        publishProgress(mDownloadProgress);
                    }
                }
                inputStream.close();
                output.close();
                if (cancelled) {
                    cleanUp(dst);
                } else {
                    mDownloadProgress.already_read = mDownloadProgress.total_length;
                    publishProgress(mDownloadProgress);
                    mSuccessCount++;
                }
            } catch (IOException ie) {
                Log.e(TAG, ie.getMessage());
                cleanUp(dst);
                mFailCount++;
            }
        }

        /**
         * Removes a partial destination if present; a failed delete is only logged and leaves the
         * file on disk.
         */
        private void cleanUp(File f) {
            // -- 清理中间文件.
            if (f.exists()) {
                if (!f.delete()) {
                    Log.w(TAG, "Download Corrupt File:" + f.getName() + " delete failed");
                }
            }
        }
    }


}
