/*
 * Fetches a single remote file over FTP into a local file and reports percentage progress while
 * copying. Each constructor parses its url with PATTERN into the static host, port and
 * credentials, plus this instance's path and name, then starts a background thread to connect the
 * shared FTPClient. release closes that client on the calling thread or in the background.
 * openThread and closeThread join each other, so an open and a close do not overlap. downloadImage
 * holds DLOCK, waits for the pending open, reconnects if needed, locates the file by listing its
 * parent directory, then streams it. On an I/O failure it deletes the local file and reconnects.
 */
package com.melnovio.galleryloader.net;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpImageDownloader extends ImageDownloader {

    private static final String TAG = "FtpImageDownloader";
    /**
     * Connection settings and the client are static. Every instance shares one FTPClient, and
     * parsing a url overwrites the host, port and any credentials it names for all instances.
     */
    private static FTPClient ftpClient;
    private static String hostName = "192.168.100.1";
    private static int serverPort = 21;
    private static String userName = "FTP_USER";
    private static String password = "FTP_PASSWORD";
    private String mUrl;
    private String ftpFileName, ftpFileFullPath;
    /**
     * LOCK guards creating the client and starting the open or close threads. DLOCK lets only one
     * download use the shared client at a time.
     */
    private static final Object LOCK = new Object();
    private static final Object DLOCK = new Object();

    /**
     * The constant order must match the regex group numbers 0 to 7, because set indexes values()
     * by group number.
     */
    private enum MATCH_KEY {
        URL, PROTOCOL, USER_NAME, USER_PASSWORD, ADDRESS, PORT, SUB_PATH, NAME
    }

    /**
     * Group 1 is the scheme and group 4 the IPv4 or domain host. Groups 2 and 3 are user and
     * password, read only when the url contains "@". Group 5 is a port of up to five digits, group
     * 6 the whole path, and group 7 the last path segment.
     */
    private static final String PATTERN = "^(?:(https|http|ftp|rtsp|mms)?://)?(?:([0-9a-zA-Z_!~*'()\\.&=+$%-]+)?:?([0-9a-zA-Z_!~*'()\\.&=+$%-]+)@)?((?:[0-9]{1,3}\\.){3}[0-9]{1,3}|(?:[0-9a-zA-Z_!~*'\\(\\)-]+\\.)*(?:[0-9a-zA-Z][0-9a-zA-Z-]{0,61})?[0-9a-zA-Z]\\.[a-zA-Z]{2,6})(?::([0-9]{1,5}))?(/?|(?:/([0-9a-zA-Z_!~*'\\(\\)\\.;?:@&=+$,%#-]+))+/?)$";

    public FtpImageDownloader(String url) {
        initFromUrl(url);
        initialize(false);
    }

    private static Thread openThread;
    private static Thread closeThread;

    /**
     * The client is created once and reused. A connect starts only when it is not connected and no
     * open thread is still alive, so repeated constructors do not stack connection attempts.
     */
    private static void initialize(boolean wait) {
        synchronized (LOCK) {
            if (ftpClient == null) {
                ftpClient = new FTPClient();
            }
            if (!ftpClient.isConnected() && (openThread == null || !openThread.isAlive())) {
                if (wait) {
                    openConnect();
                } else {
                    // The background open first waits for any pending close thread, so a new
                    // connect does not race a logout and disconnect.
                    openThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (closeThread != null) {
                                    closeThread.join();
                                }
                            } catch (InterruptedException ignored) {
                            }
                            openConnect();
                        }
                    });
                    openThread.start();
                }
            }
        }
    }

    public static void release(boolean wait) {
        synchronized (LOCK) {
            if (wait) {
                closeConnect();
            } else {
                // The close thread waits for any open thread, so it does not disconnect a
                // connection that is still being set up.
                closeThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (openThread != null) {
                            try {
                                openThread.join();
                            } catch (InterruptedException ignored) {
                            }
                        }
                        closeConnect();
                    }
                });
                closeThread.start();
            }
        }
    }

    private void set(int i, String s) {
        MATCH_KEY key = MATCH_KEY.values()[i];
        switch (key) {
            case URL:
                // URL falls through into PROTOCOL's break, so only mUrl is stored for group 0 and
                // the scheme is ignored.
                mUrl = s;
            case PROTOCOL:
                break;
            case USER_NAME:
                // A missing user or password group keeps the values already held in the static
                // fields.
                if (s != null)
                    userName = s;
                break;
            case USER_PASSWORD:
                if (s != null)
                    password = s;
                break;
            case ADDRESS:
                hostName = s;
                break;
            case PORT:
                // Unlike the credentials, a missing or unparsable port resets the port to 21
                // rather than keeping the previous one.
                if (s != null) {
                    try {
                        serverPort = Integer.valueOf(s);
                    } catch (NumberFormatException e) {
                        serverPort = 21;
                        e.printStackTrace();
                    }
                } else {
                    serverPort = 21;
                }
                break;
            case SUB_PATH:
                ftpFileFullPath = s;
                break;
            case NAME:
                ftpFileName = s;
                break;
        }
    }

    private void initFromUrl(String url) {
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(url);
        // The pattern is anchored with ^ and $, so find succeeds only when the whole url matches.
        // When it fails, nothing is set.
        if (matcher.find()) {
            // groupCount is 7, so i runs from 0 to 7, covering all eight MATCH_KEY values.
            for (int i = 0; i < matcher.groupCount() + 1; i++) {
                set(i, matcher.group(i));
            }
        }
    }


    /**
     * Returns true only after both the connect reply and the login reply are positive and passive
     * mode, binary type and the root directory are set. Any IOException is logged and gives false.
     */
    private static boolean openConnect() {
        boolean ok = false;
        try {
            ftpClient.setControlEncoding("UTF-8");
            //指定 ip 连接
            InetAddress local = getWlanInetAddress();
            if (local != null) {
                // Binds the control connection to the wlan IPv4 address. Local port 0 lets the
                // system choose the port.
                ftpClient.connect(hostName, serverPort, local, 0);
            } else {
                ftpClient.connect(hostName, serverPort);
            }
            // After connection attempt, you should check the reply code to verify
            // success.
            int reply = ftpClient.getReplyCode();

            if (!FTPReply.isPositiveCompletion(reply)) {
                // Disconnecting before throwing leaves isConnected false, so the next initialize
                // or downloadImage tries again.
                ftpClient.disconnect();
                throw new IOException("connect fail: " + reply);
            }

            ftpClient.login(userName, password);

            reply = ftpClient.getReplyCode();
            // Verify login
            if (!FTPReply.isPositiveCompletion(reply)) {
                ftpClient.disconnect();
                throw new IOException("connect fail: " + reply);
            }

            // 被动模式
            ftpClient.enterLocalPassiveMode();
            // 文件以二进制传
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
            ftpClient.changeWorkingDirectory("/");
            ok = true;
        } catch (IOException ioe) {
            Log.e(TAG, "open connect failed:" + ioe.getMessage());
        }
        return ok;
    }

    private static void closeConnect() {
        try {
            if (ftpClient != null) {
                // Logout to server
                ftpClient.logout();
                // Disconnect to server
                ftpClient.disconnect();
            }
        } catch (IOException ioe) {
            Log.e(TAG, "close connect failed:" + ioe.getMessage());
        }
    }

    /**
     * Returns the first IPv4 address of the first interface whose name begins with "wlan". It
     * returns null when none exists or the enumeration throws.
     */
    private static InetAddress getWlanInetAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            if (en != null) {
                while (en.hasMoreElements()) {
                    NetworkInterface nwi = en.nextElement();
                    String ifName = nwi.getName();
                    if (ifName.startsWith("wlan")) {
                        Enumeration<InetAddress> enumIpAddr = nwi
                                .getInetAddresses();
                        if (enumIpAddr != null) {
                            while (enumIpAddr.hasMoreElements()) {
                                InetAddress ipAddress = enumIpAddr.nextElement();
                                if (ipAddress instanceof Inet4Address) {
                                    return ipAddress;
                                }
                            }
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Lists the parent directory and picks the entry named ftpFileName. If several match, the last
     * one wins. It returns null when the listing is empty or no name matches.
     */
    private FTPFile getRemoteFile() throws IOException {
        int index = ftpFileFullPath.lastIndexOf('/');
        // "/SD/0.jpg"得到的是 "/SD/"
        //如果没有找到，则返回空字符串 ""
        String remotePath = ftpFileFullPath.substring(0, index + 1);
        String remoteFName = ftpFileName;
        FTPFile[] ftpFiles = ftpClient.listFiles(remotePath);
        FTPFile remoteFile = null;
        if (ftpFiles.length == 0) {
            Log.w(TAG, "remote path not found: " + remotePath);
        } else {
            for (FTPFile ftpFile : ftpFiles) {
                if (ftpFile.getName().equals(remoteFName)) {
                    remoteFile = ftpFile;
                }
            }
            if (remoteFile == null) {
                Log.w(TAG, "remote file not found: " + ftpFileFullPath);
            }
        }
        return remoteFile;
    }


    @Override
    public void downloadImage(File file, DownloadProgressListener listener) {
        mListener = listener;
        // The open thread is joined inside DLOCK, so queued downloads all wait for the same
        // connection attempt.
        synchronized (DLOCK) {
            //防止连接未建立
            try {
                if (openThread != null) {
                    openThread.join();
                }
            } catch (InterruptedException ignored) {
            }

            //再次检查
            if (!ftpClient.isConnected()) {
                if (!openConnect()) {
                    return;
                }
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                FTPFile remoteFile = getRemoteFile();
                if (remoteFile == null) {
                    return;
                }
                // The size comes from the directory listing and is used only for progress
                // reporting.
                long fileSize = remoteFile.getSize();
                //using BinaryFile
                inputStream = new BufferedInputStream(ftpClient.retrieveFileStream(ftpFileFullPath));
                // The file is overwritten, so a partial or corrupt earlier copy does not remain.
                outputStream = new FileOutputStream(file);

                // bytesPerPercent is 1% of the size, and progress is reported only at multiples of 5.
                // Example: 2,000,000 bytes gives bytesPerPercent 20,000, and 100,000 bytes read reports 5.
                // Files under 100 bytes give bytesPerPercent 0 and report nothing.
                long bytesPerPercent = fileSize / 100;
                long progress = 0;
                byte[] bufferOut = new byte[4096 + 96];
                long readbyte = 0;
                int c = 0;
                while ((c = inputStream.read(bufferOut)) != -1) {
                    outputStream.write(bufferOut, 0, c);
                    if (mListener != null && bytesPerPercent > 0) {
                        readbyte += c;
                        if (readbyte / bytesPerPercent != progress) {
                            progress = readbyte / bytesPerPercent;
                            if (progress % 5 == 0) {// 输出5的整数倍
                                mListener.onDownloadProgress((int) progress);
                            }
                        }
                    }

                }

                outputStream.flush();
                outputStream.close();
                inputStream.close();
                if (null != ftpClient) {
                    // completePendingCommand reads the server's end-of-transfer reply, which the
                    // shared client needs before it can send the next command.
                    ftpClient.completePendingCommand();
                }
            } catch (IOException e) {
                Log.e(TAG, "Download failed! URL: " + mUrl);
                e.printStackTrace();
                if (file.exists()) {
                    // The partial file is deleted here.
                    file.delete();
                }
                // 作为recovery 需要close 再次打开连接 防止被异常关闭
                closeConnect();
                // The reopen runs on this thread while DLOCK is still held, so the next download
                // finds a fresh connection or tries again itself.
                openConnect();
            }
        }
    }
}
