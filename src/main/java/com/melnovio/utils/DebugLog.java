/*
 * Sends debug-level messages to logcat under one tag while DEBUG is true.
 */
package com.melnovio.utils;

import android.util.Log;

public class DebugLog {
	private static final String TAG = "DEBUG";
	private static boolean DEBUG = true;

	public static void log(String message) {
		if (DEBUG) {
			Log.d(TAG, message);
		}
	}
}
