/*
 * Keeps one repeating vibration pattern playing and stores the patterns it replaces, so cancelling
 * the current one resumes an earlier one. vibrate stores the old pattern and starts the new one,
 * cancel either switches back or drops a stored pattern, and pause/resume stop and restart the
 * current pattern without touching the stored list.
 */
package com.melnovio.utils;

import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Arrays;

public class VibratorManager {
    private Vibrator mVibrator;
    /**
     * Pattern now playing, or null when nothing repeating is active; patterns are compared by
     * contents with Arrays.equals.
     */
    private long[] mCurrentPattern;
    private ArrayList<long[]> mPreviousPatternList = new ArrayList<>();

    public VibratorManager(Context context) {
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    //pattern形如：[静音时间，震动时间，静音时间，振动时间]
    public void vibrate(long[] pattern) {
        if (mCurrentPattern == null) {
            vibrateCurrent(pattern);
        } else {
            //不是同一种震动模式
            if (!Arrays.equals(mCurrentPattern, pattern)) {
                // Example: vibrate(A) then vibrate(B) leaves [A] stored and B playing; calling
                // vibrate(B) again does nothing.
                mPreviousPatternList.add(mCurrentPattern);
                vibrateCurrent(pattern);
            }
        }
    }

    public void vibrateOnce(long millisecond) {
        mVibrator.vibrate(millisecond);
    }

    public void cancel(long[] pattern) {
        if (mCurrentPattern == null) {
            mVibrator.cancel();
        } else {
            //当前是同一种振动模式，则停止振动，并恢复到前一个正在振动的振动模式
            if (Arrays.equals(mCurrentPattern, pattern)) {
                if (mPreviousPatternList.size() != 0) {
                    // Resumes the entry at index 0, the one stored first: after A, B, C the list
                    // is [A, B], and cancel(C) restarts A while B stays stored.
                    long[] lastPattern = mPreviousPatternList.get(0);
                    mPreviousPatternList.remove(0);
                    vibrateCurrent(lastPattern);
                } else {
                    mCurrentPattern = null;
                    mVibrator.cancel();
                }
            }
            //非当前的震动模式
            else {
                // Matched by contents, like the current pattern above, not by array instance.
                for (int i = 0; i < mPreviousPatternList.size(); i++) {
                    if (Arrays.equals(mPreviousPatternList.get(i), pattern)) {
                        mPreviousPatternList.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public void cancelAll() {
        mPreviousPatternList.clear();
        mCurrentPattern = null;
        mVibrator.cancel();
    }

    private void vibrateCurrent(long[] pattern) {
        mCurrentPattern = pattern;
        // Repeat index 0 makes the pattern loop from its start until cancel is called.
        mVibrator.vibrate(pattern, 0);
    }

    public void pause() {
        mVibrator.cancel();
    }

    public void resume() {
        if (mCurrentPattern != null)
            mVibrator.vibrate(mCurrentPattern, 0);
    }
}
