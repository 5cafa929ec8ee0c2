/*
 * A single background worker runs queued UrlRunnables one at a time, newest submission first. Each
 * submitted runnable goes into mWorkingQueue and into a Message posted to the front of the
 * worker's queue. The worker callback runs it and then removes it from mWorkingQueue. Runnables
 * are compared only by url, so while one is pending or running, another with the same url is
 * dropped. adjustQueue moves a still-waiting url back to the front.
 */
package com.melnovio.galleryloader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.Vector;

/**
 * 堆栈 Executor;需要submit的新元素永远添加到队列头部 此类使用单例模式 submit提交Runnable 一条新指令,同样url
 * 的runnable 在当前队列未执行期间 只保留先提交的一个
 */
public class StackedExecutor {
	private static final String TAG = "StackedExecutor";
	private static StackedExecutor sInstance = new StackedExecutor();
	private HandlerThread mWorker = new HandlerThread("StackedExec");
	private Handler mWorkerHandler;
	/**
	 * Holds items from submit until the worker finishes running them, so it covers both waiting
	 * and running work.
	 */
	private final Vector<UrlRunnable> mWorkingQueue = new Vector<UrlRunnable>();

	private static final int WORK_ID = 1;

	private StackedExecutor() {
		super();
		mWorker.start();

		Handler.Callback callback = new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				if (msg.obj instanceof UrlRunnable) {
					UrlRunnable runner = (UrlRunnable) msg.obj;
					// The runnable runs on the worker thread and stays in mWorkingQueue until it
					// returns, so a duplicate url is rejected even while it runs.
					runner.run();
					synchronized (mWorkingQueue) {
						mWorkingQueue.remove(runner);
						Log.i(TAG, "one down," + mWorkingQueue.size()
								+ " to go");
					}
					return true;
				} else
					return false;
			}
		};
		mWorkerHandler = new Handler(mWorker.getLooper(), callback);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		mWorker.quit();// 退出
		Log.i(TAG, "killed by GC,worker quit");
	}

	public static StackedExecutor getInstance() {
		return sInstance;
	}

	/**
	 * 相同url 只会被执行一次
	 */
	public void submit(UrlRunnable run) {
		if (mWorkingQueue.contains(run)) {
			Log.e(TAG, "already in queue:" + run.url);
			return;
		}
		synchronized (mWorkingQueue) {
			mWorkingQueue.add(run);
		}
		Message msg = Message.obtain();
		msg.what = WORK_ID;
		msg.obj = run;
		// Posting at the front gives stack order: if A, B and C are submitted while the worker is
		// busy, they run C, then B, then A.
		mWorkerHandler.sendMessageAtFrontOfQueue(msg);
	}

	public void adjustQueue(String url) {
		// The probe's body is never run; it exists only so indexOf can match an item through
		// equals by url.
		UrlRunnable test = new UrlRunnable(url) {

			@Override
			public void run() {

			}
		};
		int pos = mWorkingQueue.indexOf(test);
		// Only a waiting item is moved; a running one has no message left to move.
		if (pos >= 0 && mWorkerHandler.hasMessages(WORK_ID, mWorkingQueue.get(pos))) {
			Log.i(TAG, "adjust pos :" + url);
			UrlRunnable item = mWorkingQueue.get(pos);
			mWorkerHandler.removeMessages(WORK_ID, item);
			Message msg = Message.obtain();
			msg.what = WORK_ID;
			msg.obj = item;
			mWorkerHandler.sendMessageAtFrontOfQueue(msg);
		}
	}

	public abstract static class UrlRunnable implements Runnable {
		String url;

		UrlRunnable(String url) {
			this.url = url;
		}

		@Override
		public boolean equals(Object o) {
			// A runnable with a null url never equals anything, so indexOf and contains never
			// match it.
			if (url == null) {
				return false;
			} else if (o instanceof UrlRunnable) {
				return url.equals(((UrlRunnable) o).url);
			} else {
				return false;
			}
		}

	}
}
