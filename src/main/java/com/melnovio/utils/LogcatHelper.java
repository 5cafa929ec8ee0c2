/*
 * Captures this app's log output to files. The single instance, when created, makes an
 * elanview/logs folder and deletes day files older than seven days. start launches a background
 * thread that runs logcat and appends each line containing this process id, prefixed with the
 * time, to a file named for the current day. stop ends the logcat process and waits for the
 * thread, so the file is flushed before a later start creates a new dumper.
 */
package com.melnovio.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日志抓取类 调用start()开始抓取
 */

public class LogcatHelper {
	private LogDumper mLogDumper = null;
	private int mPId;

	private static LogcatHelper INSTANCE = null;
	private static String PATH_LOGCAT;
	private static final String TAG = "LogcatHelper";
	/**
	 * Set when the log folder cannot be created; start then refuses to launch the dumper.
	 */
	private boolean mAccessStorageFail = false;
	private static final int SDCARD_LOG_FILE_SAVE_DAYS = 7;
	private static final SimpleDateFormat Lognameformat = new SimpleDateFormat(
			"yyyy-MM-dd");
	private static final SimpleDateFormat Logstampformat = new SimpleDateFormat(
			"HH:mm:ss");

	private LogcatHelper(Context context) {
		init(context);
		mPId = android.os.Process.myPid();
	}

	public void init(Context context) {
		PATH_LOGCAT = Environment.getExternalStorageDirectory().getPath()
				+ "/elanview/logs";
		File mFilePath = new File(PATH_LOGCAT);
		if (!mFilePath.exists()) {
			if (!mFilePath.mkdirs()) {
				mAccessStorageFail = true;
			}
		}
		clearOldLog();
	}

	public static LogcatHelper getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new LogcatHelper(context);
		}
		return INSTANCE;
	}

	private void clearOldLog() {
		File file = new File(PATH_LOGCAT);
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files != null && files.length > 0) {
				for (File logFile : files) {
					String filename = getFileNameWithoutExtension(logFile
							.getName());
					if (canDeleteOldLog(filename)) {
						logFile.delete();
						Log.d(TAG, "delete expired log success"
								+ ",the log path is:" + logFile
										.getAbsolutePath());
					}
				}
			}
		}
	}

	/**
	 * The name parses as that day's midnight and is compared with this moment minus seven days. A
	 * file dated seven days back is deleted because its midnight falls before that cutoff. Names
	 * that do not parse are kept.
	 */
	private boolean canDeleteOldLog(String date) {
		Calendar calendar = Calendar.getInstance();
		int dateOffset = (-1) * SDCARD_LOG_FILE_SAVE_DAYS;
		boolean canDelete;
		calendar.add(Calendar.DAY_OF_MONTH, dateOffset);
		Date dateBeforeSevenDays = calendar.getTime();
		try {
			Date lognameDate = Lognameformat.parse(date);
			canDelete = lognameDate.before(dateBeforeSevenDays);
		} catch (ParseException e) {
			Log.e(TAG, e.getMessage(), e);
			canDelete = false;
		}
		return canDelete;
	}

	/**
	 * Cuts at the first dot, so a name like a.b.log yields a.
	 */
	private String getFileNameWithoutExtension(String filename) {
		int dotIndex = filename.indexOf(".");
		if (dotIndex == -1) {
			return filename;
		}
		return filename.substring(0, dotIndex);
	}

	public void start() {
		if (mAccessStorageFail) {
			Log.e(TAG, "Access Storage Fail,LogcatHelper quits");
			return;
		}
		if (mLogDumper == null) {
			mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
			mLogDumper.start();
		}
	}

	/**
	 * Destroying the logcat process ends the blocked read. join then waits for the thread's
	 * finally block to flush and close the file before the dumper is dropped.
	 */
	public void stop() {
		if (mLogDumper != null) {
			mLogDumper.stopLogs();
			try {
				mLogDumper.join();
			} catch (InterruptedException e) {
			}
			mLogDumper = null;
		}
	}

	private class LogDumper extends Thread {

		private Process logcatProc;
		private BufferedReader mReader = null;
		private boolean mRunning = true;
		String[] cmds = null;
		private String mPID;
		private FileOutputStream out = null;

		/**
		 * The day file is chosen once here and opened in append mode, so a run spanning midnight
		 * keeps writing to the starting day's file. If opening fails, out stays null and lines are
		 * read but not written.
		 */
		public LogDumper(String pid, String dir) {
			mPID = pid;
			try {
				out = new FileOutputStream(new File(dir, getFileName() + ".log"),
						true);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			// An argument list, run without a shell; the loop below keeps only this pid's lines.
			cmds = new String[] {"logcat", "*:e", "*:i", "*:w"};

		}

		public void stopLogs() {
			mRunning = false;
			if (logcatProc != null) {
				logcatProc.destroy();
				logcatProc = null;
			}
		}

		@Override
		public void run() {
			try {
				setName(TAG);
				setPriority(MIN_PRIORITY);
				logcatProc = Runtime.getRuntime().exec(cmds);
				mReader = new BufferedReader(new InputStreamReader(
						logcatProc.getInputStream()), 1024);
				String line = null;
				// mRunning is checked again after the read because stopLogs may run while readLine
				// is blocked.
				while (mRunning && (line = mReader.readLine()) != null) {
					if (!mRunning) {
						break;
					}
					if (line.length() == 0) {
						continue;
					}
					// The pid is matched as plain text, so any line whose text contains these
					// digits is kept.
					if (out != null && line.contains(mPID)) {
						out.write((getDateEN() + "  " + line + "\n").getBytes());
					}
				}

			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (mReader != null) {
					try {
						mReader.close();
						mReader = null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (out != null) {
					try {
						out.flush();
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					out = null;
				}
			}
		}

	}

	public static String getFileName() {
		return Lognameformat.format(new Date(System.currentTimeMillis()));
	}

	public static String getDateEN() {
		return Logstampformat.format(new Date(System.currentTimeMillis()));
	}

}
