// Stand-in for the living-stream video view (the RTSP renderer is not rebuilt here): it shows a
// solid frame while playing, hands a player to its listener for the options, and getCurrentFrame()
// gives a 640x480 RGB_565 copy of that frame.
package com.frank.living.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.frank.living.listener.IjkPlayerListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    public static final int FRAME_COLOR = Color.rgb(40, 90, 140);

    private IjkPlayerListener mListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IjkMediaPlayer mPlayer;
    private String mPath;
    private boolean mPlaying;
    private int mAspectRatio;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIjkPlayerListener(IjkPlayerListener listener) {
        mListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setVideoPath(String path) {
        mPath = path;
        mPlayer = new IjkMediaPlayer();
        if (mListener != null) {
            mListener.onIjkPlayer(mPlayer);
        }
    }

    public void start() {
        mPlaying = mPath != null;
        setBackgroundColor(mPlaying ? FRAME_COLOR : Color.BLACK);
    }

    public int toggleAspectRatio() {
        mAspectRatio = (mAspectRatio + 1) % 6;
        return mAspectRatio;
    }

    /** The frame on show, or null when nothing plays. */
    public Bitmap getCurrentFrame() {
        if (!mPlaying) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.RGB_565);
        frame.eraseColor(FRAME_COLOR);
        return frame;
    }

    public void stopPlayback() {
        mPlaying = false;
        setBackgroundColor(Color.BLACK);
    }

    public void release(boolean clearTargetState) {
        mPlayer = null;
    }
}
