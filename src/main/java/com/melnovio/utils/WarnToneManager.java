/*
 * Plays SoundPool sounds once or repeatedly on a shared Timer thread, one TimerTask per looping
 * sound. Looping tasks read the volatile pause flag on the timer thread and skip playing while it
 * is set. cancelAll ends the Timer for good, so later looping requests are ignored while one-shot
 * sounds still play.
 */
package com.melnovio.utils;

import android.media.SoundPool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WarnToneManager {
    /**
     * Held weakly; once the pool has been collected, playback does nothing.
     */
    private WeakReference<SoundPool> mSoundPoolRef;
    private Timer mTimer;
    private boolean mIsStopped;
    private List<SoundTimerTask> mTaskList = new ArrayList<>();
    private volatile boolean mIsPause = false;

    public WarnToneManager(SoundPool soundPool) {
        mSoundPoolRef = new WeakReference<>(soundPool);
        mTimer = new Timer();
        mIsStopped = false;
    }

    public void playSound(int soundID, int intervalMills, boolean isLoop) {
        if (isLoop) {
            //已停止则直接返回
            if (mIsStopped) return;

            SoundTimerTask task = new SoundTimerTask(soundID, this);
            mTaskList.add(task);
            // A delay of 0 plays at once, then every intervalMills milliseconds measured from the
            // first start.
            mTimer.scheduleAtFixedRate(task, 0, intervalMills);
        } else {
            playSoundInternal(soundID);
        }
    }

    public void cancel(int soundID) {
        SoundTimerTask targetTask = null;
        for (SoundTimerTask task : mTaskList) {
            // Only the first task with this sound ID is cancelled; a second loop of the same sound
            // keeps running.
            if (task.mSoundID == soundID) {
                targetTask = task;
                break;
            }
        }

        if (targetTask != null) {
            targetTask.cancel();
            mTaskList.remove(targetTask);
            //删除任务
            mTimer.purge();
        }
    }

    public void cancelAll() {
        mIsStopped = true;

        // A cancelled Timer cannot schedule again, which is why mIsStopped blocks new looping
        // sounds after this.
        mTimer.cancel();

        mTaskList.clear();
    }

    private void playSoundInternal(int soundID) {
        SoundPool soundPool = mSoundPoolRef.get();
        // Full volume on both channels, priority 0, no SoundPool loop and normal rate; repetition
        // comes only from the timer.
        if (soundPool != null)
            soundPool.play(soundID, 1, 1, 0, 0, 1);
    }

    public void pause() {
        mIsPause = true;
    }

    public void resume() {
        mIsPause = false;
    }


    private static class SoundTimerTask extends TimerTask {
        private int mSoundID;
        /**
         * Weak so a pending task does not keep the manager alive; run cancels the task once the
         * manager is gone.
         */
        private WeakReference<WarnToneManager> managerRef;

        SoundTimerTask(int soundID, WarnToneManager manager) {
            mSoundID = soundID;
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void run() {
            WarnToneManager manager = managerRef.get();
            if (manager == null) {
                this.cancel();
                return;
            }
            if (!manager.mIsPause) manager.playSoundInternal(mSoundID);
        }
    }
}
