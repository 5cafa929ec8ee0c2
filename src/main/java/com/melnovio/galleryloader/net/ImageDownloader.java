/*
 * Chooses the FTP downloader for urls starting with "ftp:" and the HTTP downloader otherwise.
 * Subclasses store the listener in mListener during downloadImage.
 */
package com.melnovio.galleryloader.net;

import java.io.File;

public abstract class ImageDownloader {


    public static ImageDownloader getImageDownloader(String url) {
        if (url.startsWith("ftp:")) {
            return new FtpImageDownloader(url);
        }
        return new HttpImageDownloader(url);
    }

    protected DownloadProgressListener mListener;

    public interface DownloadProgressListener {

        /**
         * @param progress update Progrss
         */
        void onDownloadProgress(int progress);
    }

    abstract public void downloadImage(File file, DownloadProgressListener listener);
}
