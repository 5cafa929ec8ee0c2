/*
 * Copies an HTTP or other URLConnection resource into a local file, reporting percentage progress.
 * For HTTP, a response whose content type lacks "image" is dropped. The request is then retried
 * with fresh connections, up to three times and 100 ms apart. Any IOException is only logged, and
 * the caller gets no failure signal.
 */
package com.melnovio.galleryloader.net;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpImageDownloader extends ImageDownloader {
    private static final String TAG = "HttpImageDownloader";
    private String mUrl;

    public HttpImageDownloader(String url) {
        mUrl = url;
    }

    private URLConnection createConnection() throws IOException {
        URL url = new URL(mUrl);
        URLConnection urlConnection = url.openConnection();
        // set connection time out
        urlConnection.setConnectTimeout(3000 * 10);
        urlConnection.setReadTimeout(3000 * 10);
        return urlConnection;
    }

    @Override
    public void downloadImage(File file, DownloadProgressListener listener) {
        mListener = listener;
        try {
            InputStream inputStream;
            OutputStream outputStream;
            URLConnection urlConnection = createConnection();
            if ((urlConnection instanceof HttpURLConnection)) {
                String contentType = urlConnection.getContentType();
                if (contentType == null || !contentType.contains("image")) {
                    ((HttpURLConnection) urlConnection).disconnect();
                    // The loop stops at the first image response or after three more attempts. In
                    // either case the download continues with the last connection created.
                    int tryCount = 3;
                    while (tryCount > 0) {

                        urlConnection = createConnection();
                        contentType = urlConnection.getContentType();
                        if (contentType != null && contentType.contains("image"))
                            break;
                        ((HttpURLConnection) urlConnection).disconnect();
                        tryCount--;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if ((urlConnection instanceof HttpURLConnection)) {
                ((HttpURLConnection) urlConnection).setInstanceFollowRedirects(true);
            }
            inputStream = new BufferedInputStream(urlConnection.getInputStream());
            // Like the FTP downloader, this overwrites the file.
            outputStream = new FileOutputStream(file);
            // getContentLength returns -1 when the length is unknown, and then no progress is
            // reported.
            int fileSize = urlConnection.getContentLength();

            byte[] buffer = new byte[4096 + 96];
            int bufferLength = 0;
            int downSize = 0;
            int progress;
            while ((bufferLength = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bufferLength);// 每次writed byte
                if (mListener != null && fileSize > 0) {
                    downSize = downSize + bufferLength;
                    // Progress is the integer percent after each read. For example, 1,000 bytes
                    // with 50 read gives 5. Every read that lands on a multiple of 5 reports it,
                    // so 0 and the same value may be reported more than once.
                    progress = (int) (downSize * 100L / fileSize);
                    if (progress % 5 == 0) {
                        mListener.onDownloadProgress(progress);
                    }
                }
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            if (urlConnection instanceof HttpURLConnection) {
                // 释放连接
                ((HttpURLConnection) urlConnection).disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "URL: " + mUrl + ", " + e.getMessage());
        }
    }

}
