/*
 * Counts down on a Handler. start splits the total delay into equal intervals, reports each
 * remaining count to the listener, then signals time up. cancel removes the pending step.
 */
package com.melnovio.utils;

import android.os.Handler;

public class DelayTimer {
	public interface DelayListener {
		void onIntervalReached(int countDown);

		void onTimeUp();
	}

	private DelayListener mDelayListener;
	private Handler mHandler = new Handler();
	private DelayRunnable mDelayRunnable;

	public DelayTimer(DelayListener listener) {
		mDelayListener = listener;
	}

	/**
	 * The delay must be a whole multiple of the interval. For example, start(1000, 3000) reports 3
	 * at once, then 2 and 1 a second apart, and calls time up at three seconds.
	 */
	public void start(long internal, long delay) {
		if (internal > delay) {
			throw new IllegalArgumentException(
					"interval must bigger than duration");
		}
		if ((delay % internal) != 0) {
			throw new IllegalArgumentException("multiple exception");
		}
		int count = (int) (delay / internal);
		mDelayRunnable = new DelayRunnable(count, (int) internal);
		mHandler.post(mDelayRunnable);
	}

	public void cancel() {
		if (mDelayRunnable != null) {
			mHandler.removeCallbacks(mDelayRunnable);
		}
	}

	private class DelayRunnable implements Runnable {
		private int count;
		private int delay;

		/**
		 * 
		 * @param count
		 *            倒计时的次数
		 * @param delay
		 *            每次倒计时间隔时间
		 */
		DelayRunnable(int count, int delay) {
			this.count = count;
			this.delay = delay;
		}

		@Override
		public void run() {
			if (count != 0) {
				mDelayListener.onIntervalReached(count);
				mHandler.postDelayed(mDelayRunnable, delay);
			} else {
				mDelayListener.onTimeUp();
			}
			count--;
		}
	}
}
