/*
 * Writes timestamped text records for one flight session into separately named files, then bundles
 * them into a zip when the session ends. startRecording picks a folder named by the current
 * millis, sets the recording flag and writes the manifest header. record lazily opens one Recorder
 * per name in that folder. finishRecording writes the footer, clears the flag, and hands the open
 * writers and folder to a background task. That task closes the writers, zips the files under
 * flightRecord and deletes the originals and the folder. clearOldLog separately removes top-level
 * files whose names carry a date older than seven days.
 */
package com.melnovio.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class FlightRecord {

	private static final String TAG = "FlightRecord";
	
	private static String mRootName = "elanview";
	private static final int SDCARD_LOG_FILE_SAVE_DAYS = 7;
	private static final SimpleDateFormat Lognameformat  = new SimpleDateFormat(
			"yyyy-MM-dd_HH_mm_ss");
	
	public static final String MANIFEST_FILE = "manifest";
	public static final String GPS_FILE = "gps";
	public static final String RC_DATA_FILE = "rc_data";
	public static final String EVENTS_FILE = "events";
	public static final String BATTERY_FILE = "battery";	
	public static final String RSSI_FILE = "rssi";
	
	private String mRootPath;
	/**
	 * Shared between record and PackageTask. finishRecording gives the current map to the task and
	 * replaces it, so writers from one session are not reused in the next.
	 */
	private HashMap<String,Recorder> mRecorderMap = new HashMap<String,Recorder>();
	private volatile boolean mIsRecording;
	
	private long mFlightRecordTimeStamp = 0;
	private Context mContext;
	
	public static void init(String rootname){
		mRootName = rootname;
	}
	
	public FlightRecord(Context context){
		mContext = context;
	}
	
	public static void clearOldLog(){
		String logPath = Environment.getExternalStorageDirectory().getPath() + "/"
				+ mRootName + "/flightRecord";
		File file = new File(logPath);
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files != null && files.length > 0) {
				for (File logFile : files) {
					// Directories, such as the millis-named recording folders, are skipped, so
					// only plain files are checked.
					if(logFile.isDirectory()) continue;
					String logname = logFile.getName();
					if(logname.lastIndexOf(".") != -1){
						logname = logname.substring(0, logname.indexOf("."));
					}
					if (FlightRecord.canDeleteOldLog(logname)) {
						if(!logFile.delete()){
							Log.i(TAG, "delete old log failed :" + logFile);
						}
					}
				}
			}
		}
	}
	
	private static boolean canDeleteOldLog(String date) {
		Calendar calendar = Calendar.getInstance();
		int dateOffset = (-1) * SDCARD_LOG_FILE_SAVE_DAYS;
		boolean canDelete;
		calendar.add(Calendar.DAY_OF_MONTH, dateOffset);
		Date dateBeforeSevenDays = calendar.getTime();
		try {
			// Strips the FlightRecord_ prefix that PackageTask puts on archive names, leaving the
			// yyyy-MM-dd_HH_mm_ss stamp to parse. A name that does not parse is kept.
			if (date.indexOf("FlightRecord_") != -1) {
				date = date.substring(date.indexOf("FlightRecord_")
						+ "FlightRecord_".length());
			}
			Date lognameDate = Lognameformat.parse(date);
			// The cutoff is this moment minus seven days. An archive stamped seven days and one
			// second ago is deleted, while one stamped six days ago is kept.
			canDelete = lognameDate.before(dateBeforeSevenDays);
		} catch (ParseException e) {
			Log.e(TAG, " error :" + e.getMessage(), e);
			canDelete = false;
		}
		return canDelete;
	}
	
	/**
	 * Picks a folder named by the current millis once per recording. Later calls reuse the same
	 * folder until finishRecording hands it to packaging.
	 */
	public void prepareRecording(){
		if(mRootPath == null || mRootPath.length() == 0){
			long time = System.currentTimeMillis();
			mRootPath = Environment.getExternalStorageDirectory().getPath() + "/"
					+ mRootName + "/flightRecord/" 
					+ time;
			File file = new File(mRootPath);
			if (!file.exists()) {
				if (!file.mkdirs()) {
					Log.e(TAG, "create dir failed:" + file.getAbsolutePath());
				}
			}
		}
	}
	
	public void startRecording(){
		if(mIsRecording) return;
		prepareRecording();
		mIsRecording = true;
		recordStart();
	}
	
	public void finishRecording(){
		if (mIsRecording) {
			recordEnd();
			mIsRecording = false;
			// The task's field initializers capture mRecorderMap and mRootPath while it is
			// constructed here, so the reset below must come after this line.
			new PackageTask().execute();
			// The task packages and deletes these; the next recording gets new writers and a folder.
			mRecorderMap = new HashMap<String,Recorder>();
			mRootPath = null;
		}
	}
	
	public boolean isRecording(){
		return mIsRecording;
	}
	
	private void recordStart(){
		record(MANIFEST_FILE, "********** Start **********");
		mFlightRecordTimeStamp = System.currentTimeMillis();
		record(MANIFEST_FILE, "Model: " + Build.MODEL + ", Brand: " + Build.BRAND);
		record(MANIFEST_FILE, "System version: " + Build.VERSION.RELEASE);
		LocationManager mLocationManager = (LocationManager) mContext.getSystemService(
				Context.LOCATION_SERVICE);
		// Uses only the last cached GPS fix without requesting a new one, so it may be absent or
		// old. A null fix is logged as No location.
		Location mCurrentLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (mCurrentLocation != null) {
			double latitude = mCurrentLocation.getLatitude();
			// The sign becomes a hemisphere letter with five decimals, so a latitude of -12.5
			// prints as 12.50000S.
			String latitudeStr = String.format("%.5f%s", Math.abs(latitude), latitude >= 0 ? "N"
					: "S");
			double longitude = mCurrentLocation.getLongitude();
			String longtitudeStr = String.format("%.5f%s", Math.abs(longitude), longitude >= 0 ? "E"
					: "W");
			record(MANIFEST_FILE, "Current location: " + latitudeStr + ", " + longtitudeStr);
		} else {
			record(MANIFEST_FILE, "No location");
		}
	}
	
	private void recordEnd(){
		long now = System.currentTimeMillis();
		// Elapsed seconds; for example, 125 seconds is formatted by formatElapsedTime as 02:05.
		long timeElapse = (now - mFlightRecordTimeStamp) / 1000;
		mFlightRecordTimeStamp = now; 
		record(MANIFEST_FILE, "Duration: " + DateUtils.formatElapsedTime(timeElapse));
		record(MANIFEST_FILE, "********** End **********");
	}
	
	/**
	 * Returns false when not recording. The first call for a name creates its Recorder and writes
	 * the content but returns false. Later calls return whether that Recorder has a writer.
	 */
	public boolean record(String name, String content) {
		if(!mIsRecording || mRecorderMap == null) return false;
		if(mRecorderMap.containsKey(name)) {
			return mRecorderMap.get(name).record(content);
		}else {
			Recorder recorder = new Recorder(mRootPath, name);
			mRecorderMap.put(name, recorder);
			recorder.record(content);
			return false;
		}
	}
	
	private class PackageTask extends AsyncTask<Void, Void, Void> {
		private final HashMap<String,Recorder> mRecorders = mRecorderMap;
		private final String mPath = mRootPath;

		@Override
		protected Void doInBackground(Void... params) {
			// The zip lands in the flightRecord folder, one level above the session folder, and is
			// named by the finish time rather than the folder's start millis.
			String zipName = "FlightRecord_" + Lognameformat.format(new Date());
			String path = Environment.getExternalStorageDirectory().getPath() + "/"
					+ mRootName + "/flightRecord/" 
					+ zipName;

			ArrayList<String> filePaths = new ArrayList<String>();
			for(String name:mRecorders.keySet()){
				Recorder recorder = mRecorders.get(name);
				// A Recorder whose file failed to open has no writer, but its path is still passed
				// to zipping and deletion.
				if(recorder.getWriter() != null){
					recorder.getWriter().flush();
					recorder.getWriter().close();
				}
				filePaths.add(recorder.getFile().getAbsolutePath());
			}

			ZipUtils.zipFiles(filePaths.toArray(new String[filePaths.size()]), path);  
			
			for (String filePath : filePaths) {
				if (!new File(filePath).delete()) {
					Log.i(TAG, "delete file failed :" + filePath);
				}
			}
			
			File dir = new File(mPath);
			// The folder delete succeeds only once every file in it is gone, so a failed file
			// delete leaves the folder in place too.
			if (!dir.delete()) {
				Log.i(TAG, "delete dir failed:" + mPath);
			}

			return null;
		}
		
	}

	public class Recorder {
		private File mFile;
		private PrintWriter mWriter;
		private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS: ");

		public Recorder(String path,String name){
			mFile = new File(path, name);
			try {
				// FileWriter without an append flag truncates any existing file of this name. On
				// IOException mWriter stays null and record returns false.
				mWriter = new PrintWriter(new BufferedWriter(new FileWriter(mFile)));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public File getFile(){
			return mFile;
		}
		
		public PrintWriter getWriter(){
			return mWriter;
		}

		public boolean record(String str) {
			if (mWriter != null) { 
				Log.d(TAG, "## <" + mFile.getName() + ">: " + str);
				String curTime = sdf.format(new Date());
				mWriter.println(curTime + str);
				return true;
			}else{
				return false;
			}
		}
	}
}
