/*
 * One-shot timer that runs a callback after a delay on the Handler's thread. mIsStarted blocks a
 * second start while a run is pending, restart replaces the pending run, and stop cancels it.
 */
package com.melnovio.utils;

import android.os.Handler;
import android.util.Log;

public class HandlerTimer {
	public static final String TAG = "ElanTimer";
	private Runnable mTimeUpRunnableInteral = new Runnable() {
		@Override
		public void run() {
			// Cleared before the callback, so that it may start the timer again.
			mIsStarted = false;
			mOnTimeupRunnable.run();
		}
	};

	/**
	 * A no-argument Handler binds to the Looper of the thread that builds this timer, so the
	 * callback runs on that thread.
	 */
	private Handler mHandler = new Handler();
	private Runnable mOnTimeupRunnable;
	private boolean mIsStarted;

	public HandlerTimer(Runnable onTimeUp) {
		mOnTimeupRunnable = onTimeUp;
		mIsStarted = false;
		if (onTimeUp == null)
			throw new IllegalArgumentException("no runnable is assigned!");
	}

	public void start(long mills) {
		if (!mIsStarted) {
			mHandler.postDelayed(mTimeUpRunnableInteral, mills);
			mIsStarted = true;
		}else{
			Log.e(TAG, "Timer already started");
		}
	}

	public void restart(long mills) {
		if (mIsStarted) {
			mHandler.removeCallbacks(mTimeUpRunnableInteral);
			mHandler.postDelayed(mTimeUpRunnableInteral, mills);
		} else {
			start(mills);
		}
	}

	public void stop() {
		if (mIsStarted)
			mHandler.removeCallbacks(mTimeUpRunnableInteral);
		mIsStarted = false;
	}
	
	public boolean isStarted(){
		return mIsStarted;
	}
}
