/*
 * Fragment that plays an RTSP stream in an IjkVideoView and hands out its current frame.
 * onViewCreated wires the view: it registers the fragment as IjkPlayerListener, attaches any error
 * listener stored earlier, then sets the path and starts playback. The view reports its
 * IjkMediaPlayer through onIjkPlayer, which keeps it and applies low-latency options. The stream
 * address is a static field shared by every instance, so newInstance changes it for all of them.
 * onDestroyView stops and releases playback, and onDestroy sets a flag that makes later
 * setOnErrorListener calls no-ops.
 */
package com.norveto.airpix.utils.easyplayer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.R;
import com.frank.living.listener.IjkPlayerListener;
import com.frank.living.widget.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PlayFragment_Ijk#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PlayFragment_Ijk extends Fragment implements IjkPlayerListener {
    /**
     * Defaults to port 554 on BaseConfig.HOST; being static, it keeps whatever the last
     * newInstance call set.
     */
    public static String rtspUrl = "rtsp://" + BaseConfig.HOST + ":554/livestream/1";
    protected static final String TAG = "PlayFragment_Ijk";
    public IjkVideoView mVideoView;
    public boolean mDestroy;

    public IMediaPlayer.OnErrorListener mOnErrorListener;

    public PlayFragment_Ijk() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param rtspUrl Parameter 1.
     * @return A new instance of fragment PlayFragment_Ijk.
     */
    public static PlayFragment_Ijk newInstance(String rtspUrl) {
        PlayFragment_Ijk fragment = new PlayFragment_Ijk();
        // Stored in the static field rather than in fragment arguments, so the URL is not per
        // instance.
        PlayFragment_Ijk.rtspUrl = rtspUrl;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play_ijk, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null URL the view is never looked up, so mVideoView stays null, getBitmap returns
        // null and onDestroyView skips the release.
        if (null != rtspUrl) {
            mVideoView = (IjkVideoView) view.findViewById(R.id.surface_view);
            mVideoView.setIjkPlayerListener(this);
            // The error listener is applied only here, so setOnErrorListener must be called before
            // the view is created to have any effect.
            if (null != mOnErrorListener){
                mVideoView.setOnErrorListener(mOnErrorListener);
            }
            mVideoView.setVideoPath(rtspUrl);
            mVideoView.start();
            mVideoView.toggleAspectRatio();
        }
    }

    private void initOptions() {
        // Guards against a null player being passed to onIjkPlayer.
        if(ijkMediaPlayer == null)return;
        Log.e(TAG, "initOptions");
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fast", 1);
        // Format-category options go to the demuxer and player-category ones to the player core;
        // the small probesize, packet-buffering 0 and the nobuffer flag trade startup analysis and
        // buffering for lower latency.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 200);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0); //关闭硬解码
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);    //屏幕自动旋越
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 2);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 30);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);  // 无限读
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzedmaxduration", 100L);
        ijkMediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Last player received through onIjkPlayer; null until then.
     */
    public IjkMediaPlayer ijkMediaPlayer;
    @Override
    public void onIjkPlayer(IjkMediaPlayer ijkMediaPlayer) {
        this.ijkMediaPlayer = ijkMediaPlayer;
        initOptions();
    }

    /**
     * Returns null until onViewCreated has found the video view.
     */
    public Bitmap getBitmap() {
        if (mVideoView == null){
            return null;
        }
        return mVideoView.getCurrentFrame();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView.release(false);
            Log.e(TAG, "onDestroyView: release");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroy = true;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
        // After onDestroy the listener is ignored, so a late caller cannot attach one to a
        // finished fragment.
        if (mDestroy == false){
            this.mOnErrorListener = onErrorListener;
        }
    }
}
