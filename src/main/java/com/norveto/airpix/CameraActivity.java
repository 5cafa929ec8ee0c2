/*
 * Runs the drone's live camera screen. It plays the aircraft's RTSP video, sends stick input and
 * flight commands through the bound UDBService, and drives the onboard camera with HTTP CGI
 * requests. A ControlThread polls the active control fragment and sends the axes as packed control
 * packets, while a FaceThread with its own Looper grabs player frames, runs face detection and
 * reports results both to the drone and, through mHandler, to the on-screen face frame. Camera
 * HTTP replies and detection results arrive off the main thread and are turned into numbered
 * messages that mHandler handles on the main thread. Portrait and landscape layouts live in one
 * view tree and are swapped in onConfigurationChanged, each with its own control fragment.
 * UDBService pushes telemetry back through the DataChangeInterFace callbacks once
 * onServiceConnected registers the activity.
 */
package com.norveto.airpix;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioManager;
import android.media.FaceDetector;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.AEEToast;
import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_APP_CONTROL;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_ID_HI2GD_FACE;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.airpix.utils.FaceUtil;
import com.norveto.airpix.utils.PixAlerDialog;
import com.norveto.airpix.utils.easyplayer.PlayFragment_Ijk;
import com.norveto.rc.ControlBaseFragment;
import com.norveto.rc.JoyStickControlFragment;
import com.norveto.rc.SingleHandMotionRCFragment;
import com.norveto.settings.AppSettings;
import com.melnovio.utils.WarnToneManager;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers itself as a DataChangeInterFace listener of UDBService, so status, system, signal,
 * recognition and connection updates reach the on* callbacks below only after onServiceConnected
 * has run.
 */
public class CameraActivity extends AppCompatActivity implements DataChangeInterFace {
    @BindView(R.id.camera_bar)
    RelativeLayout mCameraBar;
    @BindView(R.id.video_view)
    FrameLayout mVideoView;
    @BindView(R.id.camera_view_show)
    RelativeLayout mCameraViewShow;
    @BindView(R.id.camera_ver_electric)
    ImageView mBatteryImg;
    @BindView(R.id.camera_ver_signal)
    ImageView mSignalImg;
    @BindView(R.id.camera_ver_time)
    TextView mVerRecordTime;
    @BindView(R.id.camera_ver_flystate)
    TextView mCameraVerFlystate;
    @BindView(R.id.camera_ver_camerabutton)
    ImageView mCameraVerCamerabutton;
    @BindView(R.id.camera_ver_changePitureCount)
    ImageView mCameraVerChangePitureCount;
    @BindView(R.id.camera_ver_pitureCount)
    TextView mCameraVerPitureCount;
    @BindView(R.id.camera_vor_chuangepicturecount)
    LinearLayout cameraVorChuangepictureCount;
    @BindView(R.id.camera_ver_piture)
    ImageView mCameraVerPiture;
    @BindView(R.id.camera_ver_autofly)
    TextView mCameraVerAutofly;
    @BindView(R.id.camera_ver_manual)
    TextView mCameraVerManual;
    @BindView(R.id.camera_view_ver)
    LinearLayout mCameraViewVer;
    @BindView(R.id.camera_ver_select)
    Button mCameraVerSelect;
    @BindView(R.id.tvShow)
    TextView mtvmsg;
    @BindView(R.id.view_ver_controlStateChange)
    LinearLayout mViewVerControlStateChange;

    @BindView(R.id.camera_ver_camera_icon)
    ImageView mCameraVerCameraIcon;
    @BindView(R.id.camera_ver_suspend)
    ImageView mCameraVerSuspend;
    @BindView(R.id.camera_ver_face)
    ImageView mCameraVerFace;
    @BindView(R.id.camera_ver_transverse)
    ImageView mCameraVerChange;
    @BindView(R.id.camera_ver_land)
    ImageButton mCameraVerLand;
    @BindView(R.id.camera_ver_front)
    ImageButton mCameraVerFront;
    @BindView(R.id.camera_ver_takeoff)
    ImageButton mCameraVerTakeoff;
    @BindView(R.id.camera_ver_view_manual)
    RelativeLayout mCameraVerViewManual;
    @BindView(R.id.camera_ver_view_outofly)
    RelativeLayout mCameraVerViewOutofly;

    @BindView(R.id.camera_hor_airpix)
    TextView mCameraHorAirpix;

    @BindView(R.id.camera_view_hor)
    RelativeLayout mCameraViewHor;

    @BindView(R.id.camera_hor_controlStateChange)
    LinearLayout mCameraHorControlStateChange;

    @BindView(R.id.camera_hor_photograph)
    ImageButton mCameraHorPhotograph;

    @BindView(R.id.camera_hor_signal)
    ImageView mCameraHorSignal;
    @BindView(R.id.camera_hor_electric)
    ImageView mCameraHorElectric;
    @BindView(R.id.camera_hor_changePitureCount)
    ImageView mCameraHorChangePitureCount;
    @BindView(R.id.camera_hor_pitureCount)
    TextView mCameraHorPitureCount;
    @BindView(R.id.camera_hor_chuangepictureCount)
    RelativeLayout mCameraHorChuangepictureCount;
    @BindView(R.id.camera_hor_autofly)
    TextView mCameraHorAutofly;
    @BindView(R.id.camera_hor_manual)
    TextView mCameraHorManual;
    @BindView(R.id.camera_hor_view_manual)
    LinearLayout mCameraHorViewManual;
    @BindView(R.id.camera_hor_view_aoutofly)
    LinearLayout mCameraHorViewAoutofly;
    @BindView(R.id.camera_hor_view_scene)
    LinearLayout mCameraHorViewScene;

    @BindView(R.id.camera_hor_back)
    ImageView mCameraHorBack;


    @BindView(R.id.camera_hor_takeoff)
    ImageButton mCameraHorTakeoff;
    @BindView(R.id.camera_hor_suspend)
    ImageView mCameraHorSuspend;
    @BindView(R.id.camera_hor_land)
    ImageButton mCameraHorLand;
    @BindView(R.id.camera_hor_transverse)
    ImageButton mCameraHorTransverse;
    @BindView(R.id.camera_hor_front)
    ImageButton mCameraHorFront;
    @BindView(R.id.camera_hor_outdoor)
    ImageButton mCameraHorOutdoor;
    @BindView(R.id.camera_hor_face)
    ImageButton mCameraHorFace;
    @BindView(R.id.camera_hor_camera_switch)
    ImageButton mCameraHorCameraSwitch;

    @BindView(R.id.image_objectrect)
    ImageView objectRect;

    /**
     * Kept so onDestroy can unbind the same connection that onCreate bound.
     */
    public ServiceConnection mConn;

    /**
     * True while the auto-fly panel is shown. It gates outoPhotoRec and the landscape
     * picture-count control, and onConfigurationChanged reads it to choose the auto-fly or the
     * manual layout for the new orientation.
     */
    public boolean mAutofly;
    @BindView(R.id.btnback)
    ImageView mActionBar1;
    @BindView(R.id.action_bar_2)
    ImageView mActionBar2;
    @BindView(R.id.action_bar_3)
    ImageView mActionBar3;
    @BindView(R.id.speedswitch)
    ImageButton SpeedSwitch;
    @BindView(R.id.recordswitch)
    ImageButton RecordSwitch;

    public Context mContext;
    public Intent mIntent;
    /**
     * Stays null until onServiceConnected runs, which is why most senders check it before packing
     * and sending a packet.
     */
    public UDBService mUDBService;
    protected AppSettings mAppSettings;
    private ControlThread mControlThread;
    private static final String TAG = "CameraActivity";
    /**
     * Set in onDestroy so mHandler drops any message that arrives after the activity is torn down,
     * such as late HTTP replies or face results.
     */
    public boolean mDestroy;
    private boolean mIsRecording = false;
    private long nowtime;
    private static final long MSG_DELAY = 300;
    private byte[] aryData = new byte[1024];
    private boolean bStart = false;
    public FaceThread mFaceThread;
    public float mScaleWidth;
    public float mScaleHeight;
    private boolean mIsWiFiConnected = false;
    private float fscale = 1.0f;
    private boolean mIsPaused = false;
    private int iAction = -1;
    private boolean bActionStart = false;
    private int MessageCount = 0;
    private int iHeartTime = 0;
    private int iFlight = 0;
    private int head_forward = 0;
    private int ibatter = 0;
    private int irssi = -200;
    private int RefreshCount = 0;
    private String strLastPic = "";
    private int iPhotoCount = 0;
    private int isdstatus = -1;
    private int iTotalSize = -1;
    private int iFreeSize = -1;
    private int iSDCount = 0;
    /**
     * Speed mode is copied into every control packet this activity sends. It is restored from
     * AppSettings in InitSpeed and flipped between 0 and 1 by the speed buttons.
     */
    private byte speedMode = 0;
    private int isen = 0;

    private boolean bSleep = false;
    /**
     * Replaced with a fresh fragment on every refreshCameraView. FaceThread and setBitmapToView
     * read frames from whichever instance is current.
     */
    public PlayFragment_Ijk mPlayFragment_ijk;
    /**
     * The control fragment whose stick values the ControlThread reads through getThr, getYaw,
     * getEle and getAli. It is reassigned whenever the portrait or landscape control fragment is
     * swapped.
     */
    private ControlBaseFragment mControlBaseFragment;
    JoyStickControlFragment mJoyStickFragment;
    SingleHandMotionRCFragment mMotionFragment;
    private int iMode = -1;
    public int mViewShowVerHeight;
    public int mMCameraViewShowHeight;
    private boolean bReadMode = true;
    /**
     * Tracks the current orientation so the recording timer and the record start and stop messages
     * update the views that are visible in that layout.
     */
    private boolean ORIENTATION_LANDSCAPE = false;
    /**
     * The player always opens port 554 on BaseConfig.HOST at the livestream/1 path.
     */
    private static final String strURL = "rtsp://" + BaseConfig.HOST + ":554/livestream/1";
    /**
     * MSG_TAKEPHOTO is 0, which is also the what of a freshly obtained Message, so the camera HTTP
     * callbacks use 0 to mean there is nothing to post.
     */
    private static final int MSG_TAKEPHOTO = 0;
    private static final int MSG_CARDEXIST = 1;
    private static final int MSG_DISCONN = 2;
    private static final int MSG_LOWPOWER = 10;
    /**
     * Set to 1 by sendtakeOffData and back to 0 by Land.
     */
    private int iTakeOff = 0;
    /**
     * Horizontal offset, in pixels, of the slid-out control panels. Auto-fly animates translationX
     * from 0 to this value and manual animates it back to 0.
     */
    float mSlideOffset = -200.0f;

    /**
     * Background Looper thread that repeatedly pulls a frame from the player, detects a face and
     * reports it. Detection runs only while mFaceDetecting is true; otherwise the loop idles and
     * rechecks once per second.
     */
    private class FaceThread extends Thread {
        /**
         * Written from the main thread by the start, stop, enable and disable methods and by
         * onDataChangeStatu, and read on this thread at each pass of the loop.
         */
        public boolean mFaceDetecting;
        public boolean mSendRequesting;

        /**
         * Assigned inside run, so it stays null until the thread has started. startFace skips the
         * calibration packet and onDestroy skips quitting the looper while it is null.
         */
        private Handler mSendHandler;

        @Override
        public void run() {
            super.run();

            // The handler below binds to this thread's Looper, so the looper must be prepared
            // before the handler is constructed.
            Looper.prepare();

            // Each what == 1 message is one detection pass. The pass ends by queueing the next
            // what == 1, so the loop keeps itself alive until the looper quits.
            mSendHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        if (mFaceDetecting) {
                            long startTime = System.currentTimeMillis();
                            if (mPlayFragment_ijk != null) {
                                // Takes a snapshot of the current video frame. Null, for example
                                // before the stream renders, skips detection for this pass but
                                // still requeues the loop.
                                Bitmap bmp = mPlayFragment_ijk.getBitmap();
                                    if(bmp!=null){
                                        // Only the first detected face, if any, is used. Its
                                        // coordinates are in the bitmap's own pixel space, which
                                        // the rest of the code treats as a 640x480 frame.
                                        FaceDetector.Face face = FaceUtil.getFace(bmp, bmp.getWidth(), bmp.getHeight());
                                        // The bitmap is recycled as soon as detection finishes;
                                        // only the Face object is passed on to the drone packet
                                        // and to the UI message.
                                        bmp.recycle();
                                        long endTime = System.currentTimeMillis();
                                        if (face != null) {
                                            // Faces at or below this confidence are treated like
                                            // no face: the drone gets the no-face path and the UI
                                            // receives what 21, which hides the frame.
                                            if (face.confidence() > 0.509f) {
                                                senFaceToUav(face);
                                                Message myMessage = mHandler.obtainMessage();
                                                myMessage.obj = face;
                                                myMessage.what = 20;
                                                mHandler.sendMessage(myMessage);
                                            } else {
                                                senFaceToUav(null);
                                                Message myMessage = mHandler.obtainMessage();
                                                myMessage.obj = face;
                                                myMessage.what = 21;
                                                mHandler.sendMessage(myMessage);
                                            }
                                        } else {
                                            senFaceToUav(null);
                                            Message myMessage = mHandler.obtainMessage();
                                            myMessage.obj = face;
                                            myMessage.what = 21;
                                            mHandler.sendMessage(myMessage);
                                        }
                                    }
                            }
                            // Requeued with no delay, so while detecting, passes run back to back
                            // and the pace is set only by how long frame capture and detection
                            // take.
                            if (mSendHandler != null) {
                                Message message = mSendHandler.obtainMessage();
                                message.what = 1;
                                mSendHandler.sendMessage(message);
                            }
                        } else {
                            // While detection is off, the loop polls every 1000 ms, so enabling
                            // detection can take up to a second to have an effect.
                            if (mSendHandler != null) {
                                Message message = mSendHandler.obtainMessage();
                                message.what = 1;
                                mSendHandler.sendMessageDelayed(message, 1000);
                            }
                        }
                    }
                }

                // Packs the face as a square around its midpoint whose side is twice the eye
                // distance. For example, midpoint (320,240) with eyes 40 px apart gives Face_x
                // 320, Face_y 240 and width and height 80, inside a declared 640x480 frame. The
                // short casts drop fractions.
                private void senFaceToUav(FaceDetector.Face face) {
                    CMD_MSG_ID_HI2GD_FACE mId = new CMD_MSG_ID_HI2GD_FACE();
                    if (face == null) {
                        mId.Face_check = 0;
                    } else {
                        PointF pointF = new PointF();
                        face.getMidPoint(pointF);

                        float eyesDistance = face.eyesDistance();
                        mId.Face_check = 1;
                        mId.Face_x = (short) pointF.x;
                        mId.Face_y = (short) pointF.y;
                        mId.Face_width = mId.Face_height = (short) (eyesDistance * 2);
                        mId.Width = 640;
                        mId.Height = 480;
                        mUDBService.sendData(mId.pack());
                    }
                    Log.e(TAG, "senFaceToUav: " + mId.toString());
                }

            };
            // The first what == 1 starts the loop; each pass queues the next.
            mSendHandler.sendEmptyMessage(1);

            // Blocks this thread, dispatching messages, until onDestroy calls quit on this looper.
            Looper.loop();

        }


        /**
         * Turns detection on locally and tells the drone to enable face mode with a CALIB_SW
         * packet whose Face_enabled is 1. The packet is only sent once the looper handler exists
         * and the service is bound.
         */
        public void startFace() {

            mFaceDetecting = true;

            if (mSendHandler != null) {
                if (mUDBService != null) {
                    CMD_MSG_ID_2GD_CALIB_SW calibSw = new CMD_MSG_ID_2GD_CALIB_SW();
                    calibSw.Face_enabled = 1;
                    mUDBService.sendData(calibSw.pack());
                }
            }

        }

        /**
         * Changes only the local flag. No packet is sent, unlike startFace; the suspend buttons
         * use it together with their own flight-mode packet.
         */
        public void enableFaceDetecting() {

            mFaceDetecting = true;


        }

        /**
         * Clears only the local flag without telling the drone, the counterpart of
         * enableFaceDetecting.
         */
        public void disableFaceDetecting() {

            mFaceDetecting = false;


        }


        /**
         * Sends Face_enabled 0 to the drone. Both that and clearing the local flag happen only
         * when the service is bound.
         */
        public void stopFace() {
            if (mUDBService != null) {
                mFaceDetecting = false;
                CMD_MSG_ID_2GD_CALIB_SW calibSw = new CMD_MSG_ID_2GD_CALIB_SW();
                calibSw.Face_enabled = 0;
                mUDBService.sendData(calibSw.pack());

            }

        }
    }

    /**
     * Resolves a string resource through this activity's resources.
     */
    private String getStringByID(int id) {
        return this.getResources().getString(id);

    }

    // Sends the stick values to the drone while any axis is deflected
    private class ControlThread extends Thread {
        /**
         * The last axis values read from the control fragment. They are overwritten on every pass,
         * so nothing persists between passes.
         */
        private float thr;
        private float yaw;
        private float ele;
        private float ali;
        /**
         * Set by startControlThread before start and cleared by stopControlThread. The loop ends
         * after its current sleep once it reads false.
         */
        private boolean mRunning = false;

        ControlThread() {
            this.setName("Control Thread");
        }

        private void resetControlValues() {
            thr = 0;
            yaw = 0;
            ele = 0;
            ali = 0;
        }

        @Override
        public void run() {
            // The flag is rechecked only after each sleep, so stopping takes up to one
            // SEND_CONTROL_DELAY plus the time to send a packet.
            while (mRunning) {
                // While paused, all axes are forced to zero, which also suppresses sending because
                // of the check below.
                if (mIsPaused) {
                    thr = yaw = ele = ali = 0;
                } else {
                    thr = getThr();
                    yaw = getYaw();
                    ele = getEle();
                    ali = getAli();
                }

                // Packets go out only while at least one axis is non-zero, so a centred stick
                // sends nothing and the drone gets no stream of neutral packets.
                if (thr != 0 || yaw != 0 || ele != 0 || ali != 0) {
                    short thrValue, eleValue, yawValue, aliValue;
                    // Maps a stick value to the packet scale around a neutral 1000. For example,
                    // 0.5 becomes 1500 and -0.25 becomes 750. The short cast truncates toward
                    // zero, so 0.0004 still gives 1000.
                    thrValue = (short) (thr * 1000 + 1000);
                    eleValue = (short) (ele * 1000 + 1000);
                    yawValue = (short) (yaw * 1000 + 1000);
                    aliValue = (short) (ali * 1000 + 1000);

                    if (mUDBService != null) {
                        CMD_MSG_ID_APP_CONTROL cmd_msg_id_app_control = new CMD_MSG_ID_APP_CONTROL();
                        cmd_msg_id_app_control.roll = aliValue;
                        cmd_msg_id_app_control.yaw = yawValue;
                        cmd_msg_id_app_control.thr = thrValue;
                        cmd_msg_id_app_control.pich = eleValue;
                        // Every control packet carries the current speed mode together with
                        // Flight_mode 0, unlike the take-off, land and suspend packets that set
                        // their own Flight_mode.
                        cmd_msg_id_app_control.mode = speedMode;
                        cmd_msg_id_app_control.Flight_mode = 0;
                        mUDBService.sendData(cmd_msg_id_app_control.pack());
                    }
                    Log.v("test", "20201021-------------thr=" + thr + ",ele=" + ele + ",yaw=" + yaw + ",ali=" + ali);
                }
                try {
                    // Sleeping 60 ms between passes caps sending at roughly 16 packets per second,
                    // less the time spent packing and sending.
                    sleep(SEND_CONTROL_DELAY);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the sleep short. The loop then rechecks mRunning
                    // instead of ending the thread.
                    continue;
                }
            }
        }
    }

    /**
     * Pause between control passes, in milliseconds.
     */
    private final int SEND_CONTROL_DELAY = 60;

    /**
     * Applies cameraMode to every photo or video icon in both orientations, saves the mode,
     * restarts the video stream with a new player fragment, and resends the auto-fly capture
     * setting. It is reached through handler messages 38 and 39.
     */
    private void refreshCameraView() {
        // Mode 0 is photo and 1 is video, matching the PHOTO check in getCameraState and the
        // workmode chosen in cameraModeChange.
        if (cameraMode == 0) {
            // Entering photo mode always clears the recording flag, so the timer in
            // onDataChangeSystem stops updating.
            mIsRecording = false;
            mCameraVerCameraIcon.setImageResource(R.drawable.camera_icon);
            mCameraVerCamerabutton.setImageResource(R.drawable.capture);
            mCameraHorPhotograph.setImageDrawable(getResources().getDrawable(R.drawable.camera_button));
            mCameraHorCameraSwitch.setBackground(getResources().getDrawable(R.drawable.landscapephoto));
            RecordSwitch.setImageDrawable(getResources().getDrawable(R.drawable.bg_ver_camera));

            cameraVorChuangepictureCount.setVisibility(View.VISIBLE);
            // The landscape picture-count control belongs to the auto-fly panel, so it is shown
            // only when auto-fly is active.
            if (mAutofly) {
                mCameraHorChuangepictureCount.setVisibility(View.VISIBLE);
            }

        } else {
            mCameraVerCameraIcon.setImageResource(R.drawable.video_s);
            mCameraVerCamerabutton.setImageResource(R.drawable.video_button);
            mCameraHorCameraSwitch.setBackground(getResources().getDrawable(R.drawable.landscapevideo));
            mCameraHorPhotograph.setImageResource(R.drawable.video_button);
            RecordSwitch.setImageDrawable(getResources().getDrawable(R.drawable.bg_ver_recorder));

            cameraVorChuangepictureCount.setVisibility(View.GONE);
            if (mAutofly) {
                mCameraHorChuangepictureCount.setVisibility(View.GONE);
            }
        }

        // Persisting the mode here means every confirmed switch, as well as the mode read back
        // from the camera, is saved.
        AppSettings.getInstance(mContext).setCamera_Mode(cameraMode);

        // Starts a new player fragment each time the view is refreshed, which is also how the
        // stream first starts after getCameraState replies.
        PlayRtspStreamIjk();
        // In auto-fly this tells the drone the new photo count or video choice. Outside auto-fly
        // it returns without sending.
        outoPhotoRec();
    }

    private boolean cameraState = false;
    /**
     * Local copy of the camera's work mode. It is set from the camera's reply in getCameraState
     * and flipped in handler case 30 once a switch is confirmed.
     */
    private byte cameraMode = 0;
    private SoundPool mSoundPool;
    /**
     * Sound ids returned by SoundPool.load in onLoadSound and passed to playSound after a
     * successful capture, record start or record stop.
     */
    private int mCameraShutterSoundId, mRecorderShutterSoundId;
    private WarnToneManager mWarnToneManager;


    @Override
    protected void onStop() {
        super.onStop();
        // bSleep mirrors visibility: it is true between onStop and the next onStart.
        bSleep = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        bSleep = false;
    }

    /**
     * Restores the saved speed mode and applies its icons through speedModeChange, which also
     * writes the same value back to AppSettings.
     */
    private void InitSpeed() {
        speedMode = (byte) AppSettings.getInstance(mContext).GetSpeed();
        speedModeChange(speedMode);
    }

    /**
     * Asks the camera for its work mode over HTTP. The reply is handled on the OkHttp thread, so
     * the result is stored in cameraMode and the view refresh is posted to mHandler as message 38.
     */
    private void getCameraState() {

        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getworkmode.cgi?", new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("CameraActivity", "onSuccess: " + result);
                // Any reply containing PHOTO means photo mode. Every other successful reply,
                // whatever it contains, is taken as video mode.
                if (result.contains("PHOTO")) {
                    cameraMode = 0;
                } else {
                    cameraMode = 1;
                }
                // Message 38 triggers refreshCameraView on the main thread, so a successful reply
                // is what starts the stream.
                Message message = mHandler.obtainMessage();
                message.what = 38;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Reads the SD card status from the camera and reacts on the main thread: statuses 0, 2 and 3
     * show the not-detected toast, 1 does nothing, and 4 starts a format.
     */
    private void getSdState() {
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getsdstatus.cgi", new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("CameraActivity", "onSuccess: " + result);
                Message message = mHandler.obtainMessage();
                // Status text is matched with contains, so the first matching branch wins. A reply
                // with none of these statuses posts nothing.
                if (result.contains("sdstatus=\"0\"") || result.contains("sdstatus=\"2\"") || result.contains("sdstatus=\"3\"")) {
                    message.what = 34;
                    mHandler.sendMessage(message);
                } else if (result.contains("sdstatus=\"1\"")) {
                    Log.e("CameraActivity", "onSuccess: ");
                } else if (result.contains("sdstatus=\"4\"")) {
                    // Status 4 triggers a format of partition 1 right away, without asking the
                    // user. Success posts message 35, which shows the format-complete toast.
                    controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/sdcommand.cgi?&-format&-partition=1", new NetWorkCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            Message message = mHandler.obtainMessage();
                            message.what = 35;
                            mHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Maps a battery percentage to a five-step image level on both orientation icons. For example,
     * 60 gives level 3, 15 gives level 1 because the test is strictly greater, and 10 or less
     * gives level 0.
     */
    private void SetBatteryLevel(int bat) {
        Log.e(TAG, "SetBatteryLevel: " + bat);
        if (bat > 70) {
            mBatteryImg.setImageLevel(4);
            mCameraHorElectric.setImageLevel(4);
        } else if (bat > 50) {
            mBatteryImg.setImageLevel(3);
            mCameraHorElectric.setImageLevel(3);
        } else if (bat > 15) {
            mBatteryImg.setImageLevel(2);
            mCameraHorElectric.setImageLevel(2);
        } else if (bat > 10) {
            mBatteryImg.setImageLevel(1);
            mCameraHorElectric.setImageLevel(1);
        } else {
            mBatteryImg.setImageLevel(0);
            mCameraHorElectric.setImageLevel(0);
        }
    }

    /**
     * The application object maps the raw signal value to the image level, and both orientation
     * icons receive the same level.
     */
    private void SetSignalLevel(int signal) {
        int level = AirPixApplication.getInstance().SetSignalLevel(signal);
        mSignalImg.setImageLevel(level);
        mCameraHorSignal.setImageLevel(level);
    }

    /**
     * Called with each system packet. While recording, it doubles as the tick for the on-screen
     * elapsed-time counter, and it also shows the drone's error_id as flight-state text.
     */
    @Override
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM mId) {
        // Elapsed time is taken from rec_time, which is set when a recording starts in handler
        // case 36 or in recognition case 3.
        if (mIsRecording) {
            long curTime = System.currentTimeMillis();
            long recordTimes = curTime - rec_time;
            Date date = new Date(recordTimes);
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            if (ORIENTATION_LANDSCAPE) {
                mCameraHorAirpix.setText(sdf.format(date));
            } else {
                mVerRecordTime.setText(sdf.format(date));
                mVerRecordTime.setVisibility(View.VISIBLE);
            }
        }

        // Error ids 0 to 8 each select a status string. Id 7 reuses the low-battery text, and any
        // other id leaves the previous text unchanged.
        switch (mId.error_id) {
            case 0:
                mCameraVerFlystate.setText(getStringByID(R.string.rc_confirm_tko_title));
                break;
            case 1:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_1));
                break;
            case 2:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_2));
                break;
            case 3:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_3));
                break;
            case 4:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_4));
                break;
            case 5:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_5));
                break;
            case 6:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_6));
                break;
            case 7:
                mCameraVerFlystate.setText(getStringByID(R.string.rc_low_battery));
                break;
            case 8:
                mCameraVerFlystate.setText(getStringByID(R.string.fly_error_id_8));

                break;
            default:
                break;
        }


    }

    /**
     * Called with each status packet. It updates battery, heading icons, the face button state and
     * the suspend icon from the drone's reported state.
     */
    @Override
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS mId) {
        SetBatteryLevel(mId.Bat_cap);

        setHeadForward(mId.Head_forward);
        if (mFaceThread != null) {
            // The drone's APP_chase_face_sw overrides the local detection flag on every status
            // packet, so the FaceThread loop follows the drone's face setting even after a local
            // toggle.
            mFaceThread.mFaceDetecting = (mId.APP_chase_face_sw == 1);
            mCameraHorFace.setImageDrawable(mFaceThread.mFaceDetecting ?
                    getResources().getDrawable(R.drawable.face_icon_sel) : getResources().getDrawable(R.drawable.face_icon));
            mCameraVerFace.setImageDrawable(mFaceThread.mFaceDetecting ?
                    getResources().getDrawable(R.drawable.face_icon_sel) : getResources().getDrawable(R.drawable.face_icon));
        }
        Log.e(TAG, "onDataChangeStatu: " + mId.Flight_Mode);
        // Reads the flight mode from the service's stored status and shows the open icon for mode
        // 10. The suspend click handler tests the same mode 10 to decide which command to send.
        if(UDBService.mCmd_msg_id_gd_status.Flight_Mode == 10){
            mCameraVerSuspend.setImageResource(R.drawable.open_icon);
            mCameraHorSuspend.setImageResource(R.drawable.open_icon);

        }else {
            mCameraVerSuspend.setImageResource(R.drawable.suspend_icon);
            mCameraHorSuspend.setImageResource(R.drawable.suspend_icon);
        }

    }

    @Override
    public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW mId) {
    }


    @Override
    public void onDataChange_upgrad(CMD_MSG_UPGRADE mId) {
    }

    /**
     * Stores the reported heading in the service, where the front buttons read it back to choose
     * their toggle value. Icons change only while the landscape front button is visible.
     */
    private void setHeadForward(byte state) {
        mUDBService.headForward = state;
        // The landscape front button is hidden in auto-fly, so both front icons keep their last
        // image until manual mode shows it again.
        if (mCameraHorFront.getVisibility() != View.VISIBLE)
            return;
        if (state == 0) {
            mCameraVerFront.setImageResource(R.drawable.camera_front);
            mCameraHorFront.setBackgroundDrawable(getResources().getDrawable(R.drawable.camera_front));
        } else {
            mCameraVerFront.setImageResource(R.drawable.camera_after);
            mCameraHorFront.setBackgroundDrawable(getResources().getDrawable(R.drawable.camera_after));
        }
    }

    /**
     * On disconnect, battery and signal icons drop to level 0. In either case, the select button
     * and message are shown or hidden from the service's mPixairConnect flag rather than from the
     * argument.
     */
    @Override
    public void onConnectStateChange(boolean connect) {
        if (!connect) {
            SetBatteryLevel(0);
            SetSignalLevel(0);
        }

        refreshConnectState(mUDBService.mPixairConnect);

    }


    @Override
    public void onDataChangeSigle(CMD_MSG_SIGLE mId) {
        // The raw signal value is passed straight to SetSignalLevel without local scaling.
        int rssi = mId.sigle;

        SetSignalLevel(rssi);
    }

    /**
     * Start time in milliseconds of the current recording, used by onDataChangeSystem to show the
     * elapsed time.
     */
    public long rec_time;

    /**
     * Follows camera events reported by the drone: 1 refreshes the thumbnail and re-reads the
     * camera mode, 3 marks recording started, 4 marks it stopped and refreshes the thumbnail, and
     * other values are ignored.
     */
    @Override
    public void onDataChangeRecogniton(CMD_MSG_HAND_RECOGNITION mId) {
        switch (mId.recognition) {
            case 1:
                setBitmapToView();

                getCameraState();
                break;
            case 2:
                break;
            case 3:
                mIsRecording = true;
                mCameraVerCamerabutton.setImageResource(R.drawable.video_button_sel);
                mCameraHorPhotograph.setImageResource(R.drawable.video_button_sel);
                rec_time = System.currentTimeMillis();
                break;
            case 4:
                mVerRecordTime.setText("");
                mCameraHorAirpix.setText("AirPix");
                mCameraVerCamerabutton.setImageResource(R.drawable.video_button);
                mCameraHorPhotograph.setImageResource(R.drawable.video_button);
                mIsRecording = false;
                setBitmapToView();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the current video frame as the thumbnail. It does nothing when no player fragment or
     * frame exists yet.
     */
    private void setBitmapToView() {
        if (mPlayFragment_ijk != null) {
            Bitmap bitmap = mPlayFragment_ijk.getBitmap();
            if (bitmap != null)
                mCameraVerPiture.setImageBitmap(bitmap);
        }
    }

    /**
     * Puts a new SingleHandMotionRCFragment into the portrait container and makes it the source of
     * stick values, after removing the landscape joystick fragment if one exists.
     */
    private void InitFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mJoyStickFragment != null) {
            ft.hide(mJoyStickFragment);
            ft.remove(mJoyStickFragment);
        }

        mMotionFragment = new SingleHandMotionRCFragment();
        ft.replace(R.id.control_fragment, mMotionFragment, "MOTION_FRAGMENT");
        ft.commit();
        mControlBaseFragment = mMotionFragment;
    }

    /**
     * Landscape counterpart of InitFragment: removes the motion fragment and puts a new
     * JoyStickControlFragment into the landscape container as the stick source.
     */
    private void InitFragment_hor() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (mMotionFragment != null) {
            ft.hide(mMotionFragment);
            ft.remove(mMotionFragment);
        }
        mJoyStickFragment = new JoyStickControlFragment();
        ft.replace(R.id.control_fragment_hor, mJoyStickFragment, "JOYSTATIC_FRAGMENT");
        ft.commit();
        mControlBaseFragment = mJoyStickFragment;
    }

    /**
     * Order matters here: views are bound before any of them are touched, the control fragment
     * exists before the control thread starts polling it, and the service is bound before the face
     * thread and the camera queries begin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        initState();
        mAppSettings = AppSettings.getInstance(this);
        // A pool of at most three simultaneous streams on the music stream, shared by the shutter
        // sounds and the WarnToneManager.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        onLoadSound(mSoundPool);
        mWarnToneManager = new WarnToneManager(mSoundPool);
        InitFragment();
        InitSpeed();
        // The control thread may run before the service connects. Packets are built but skipped
        // until mUDBService is set.
        startControlThread();

        mIntent = new Intent(this, UDBService.class);
        mConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mUDBService = ((UDBService.LocalBinder) service).getService();
                mUDBService.addDataChangeInterFace(CameraActivity.this);
                refreshConnectState(mUDBService.mPixairConnect);
                Log.e(TAG, "onServiceConnected: " + mUDBService.toString());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };

        // With flags 0, this bind does not create the service. onServiceConnected fires only once
        // the service is running, and until then mUDBService stays null.
        bindService(mIntent, mConn, 0);
        // The face thread starts with detection off; its loop idles until a status packet or the
        // face button turns detection on.
        mFaceThread = new FaceThread();
        mFaceThread.start();
        // Both queries run asynchronously. The camera-mode reply is what eventually starts the
        // video stream through message 38.
        getSdState();
        getCameraState();
    }

    /**
     * True hides the select button and the status message, and false shows them so the user can go
     * and pick a connection.
     */
    private void refreshConnectState(boolean bState) {
        if (bState) {
            mCameraVerSelect.setVisibility(View.GONE);
            mtvmsg.setVisibility(View.GONE);

        } else {
            mCameraVerSelect.setVisibility(View.VISIBLE);
            mtvmsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a new IJK player fragment for the live stream and swaps it into the video container
     * with slide animations, replacing any previous player.
     */
    private void PlayRtspStreamIjk() {

        mPlayFragment_ijk = PlayFragment_Ijk.newInstance(strURL);

        // On a player error, the video is hidden, mPlayerError blocks refreshes from message 38,
        // and message 39 is scheduled 1.5 seconds later to clear the flag and rebuild the player.
        mPlayFragment_ijk.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                mPlayFragment_ijk.mVideoView.setVisibility(View.GONE);
                Message message = mHandler.obtainMessage();
                message.what = 39;
                mHandler.sendMessageDelayed(message, 1500);
                mPlayerError = true;
                return false;
            }
        });

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_right_in, R.anim.slide_left_out,
                        R.anim.slide_left_in, R.anim.slide_right_out)
                .replace(R.id.video_view, mPlayFragment_ijk)
                .commit();

    }

    private void PlayRtspStream() {
    }


    /**
     * Loads both shutter sounds at startup so their ids are ready when a capture or recording
     * succeeds.
     */
    protected void onLoadSound(SoundPool pool) {
        mCameraShutterSoundId = pool.load(this, R.raw.camera_click, 1);
        mRecorderShutterSoundId = pool.load(this, R.raw.video_record, 1);
    }

    public void playSound(int soundId) {
        playSound(soundId, 0, false);
    }

    /**
     * Sounds go through WarnToneManager. After onDestroy clears it, calls are silently skipped.
     */
    public void playSound(int soundId, int loop, boolean forceStop) {
        if (mWarnToneManager != null)
            mWarnToneManager.playSound(soundId, loop, forceStop);
    }


    /**
     * Set by the player error listener and cleared by message 39. While it is set, a mode refresh
     * from message 38 is skipped so only the delayed retry rebuilds the player.
     */
    public boolean mPlayerError;
    /**
     * Created on the main thread, so every message handled here runs on the UI thread. Background
     * HTTP callbacks and the face thread post here instead of touching views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after onDestroy are dropped, so late HTTP replies never touch
            // released views.
            if (mDestroy) {
                return;
            }
            switch (msg.what) {
                case MSG_TAKEPHOTO:
                    mCameraVerPiture.setImageBitmap((Bitmap) msg.obj);
                    break;
                case MSG_CARDEXIST:
                    AEEToast.toastOne(CameraActivity.this.mContext, getStringByID(R.string.sdcard_error));
                    break;
                case MSG_DISCONN:
                    initState();
                    break;
                case 30:
                    // The camera confirmed the switch, so the local mode flips between 0 and 1,
                    // the switch buttons disabled by cameraModeChange come back, and message 38
                    // applies the new mode and restarts the stream.
                    cameraMode ^= 1;
                    mCameraHorCameraSwitch.setEnabled(true);
                    RecordSwitch.setEnabled(true);
                    mCameraVerCameraIcon.setEnabled(true);
                    Message message = mHandler.obtainMessage();
                    message.what = 38;
                    mHandler.sendMessage(message);
                    break;
                // A failed switch leaves cameraMode as it was and only re-enables the switch
                // buttons after showing a toast.
                case 31:
                    AEEToast.toastOne(CameraActivity.this.mContext, getStringByID(R.string.switch_failure));
                    mCameraHorCameraSwitch.setEnabled(true);
                    RecordSwitch.setEnabled(true);
                    mCameraVerCameraIcon.setEnabled(true);
                    break;
                // Re-enables both capture buttons.
                case 3:
                    mCameraVerCamerabutton.setEnabled(true);
                    mCameraHorPhotograph.setEnabled(true);
                    break;
                case 33:
                    setBitmapToView();
                    break;
                case 34:
                    AEEToast.toastTwo(CameraActivity.this.mContext, getStringByID(R.string.hint_sdcard_not_detected), Toast.LENGTH_SHORT);
                    break;
                case 35:
                    AEEToast.toastTwo(CameraActivity.this.mContext, getStringByID(R.string.format_complete), Toast.LENGTH_SHORT);
                    break;
                case 36:
                    // Recording started: the flag and rec_time start the timer in
                    // onDataChangeSystem, and the red text appears only in portrait.
                    mIsRecording = true;
                    mVerRecordTime.setVisibility(View.VISIBLE);
                    if (ORIENTATION_LANDSCAPE) {
                        mVerRecordTime.setVisibility(View.VISIBLE);
                        mVerRecordTime.setText("AirPix");
                        mCameraHorAirpix.setVisibility(View.VISIBLE);
                    } else {
                        mVerRecordTime.setVisibility(View.VISIBLE);
                        mCameraHorAirpix.setVisibility(View.GONE);
                        mVerRecordTime.setTextColor(Color.RED);
                    }
                    mCameraVerCamerabutton.setImageResource(R.drawable.video_button_sel);
                    mCameraHorPhotograph.setImageResource(R.drawable.video_button_sel);
                    rec_time = System.currentTimeMillis();
                    break;
                // Recording stopped: the timer views are reset for the current orientation and the
                // thumbnail is taken from the current frame.
                case 37:
                    if (ORIENTATION_LANDSCAPE) {
                        mVerRecordTime.setVisibility(View.VISIBLE);
                        mVerRecordTime.setText("AirPix");
                        mCameraHorAirpix.setVisibility(View.GONE);
                    } else {
                        mVerRecordTime.setVisibility(View.GONE);
                        mVerRecordTime.setVisibility(View.GONE);
                        mVerRecordTime.setTextColor(Color.BLACK);
                    }
                    mCameraVerCamerabutton.setImageResource(R.drawable.video_button);
                    mCameraHorPhotograph.setImageResource(R.drawable.video_button);
                    mIsRecording = false;
                    setBitmapToView();
                    break;
                // Sent after the camera mode is read or switched. It rebuilds the view and player
                // unless a player error is waiting for its retry.
                case 38:
                    if (!mPlayerError) {
                        refreshCameraView();
                    }
                    Log.e(TAG, "handleMessage: refreshCameraView");
                    break;
                // Retry after a player error: clearing the flag first lets later message 38
                // refreshes work again.
                case 39: //重新播放
                    mPlayerError = false;
                    Log.e(TAG, "handleMessage: refreshCameraView");
                    refreshCameraView();
                    break;
                // Clears the first-install flag, and sets it back to 1 with a toast only when
                // FormatSd returns 0.
                case 4:
                    AirPixApplication.getInstance().SetFirstInstall(0);
                    if (AirPixApplication.getInstance().FormatSd() == 0) {
                        AirPixApplication.getInstance().SetFirstInstall(1);
                        AEEToast.toastOne(CameraActivity.this.mContext, getStringByID(R.string.format_complete));
                    }
                    break;
                case 21:
                    // No face: hide the face frame
                    if (objectRect.getVisibility() == View.VISIBLE) {
                        objectRect.setVisibility(View.GONE);
                    }
                    break;
                case 20:
                    // Face found: place the frame over it, scaled from the 640x480 frame to the view
                    FaceDetector.Face face = (FaceDetector.Face) msg.obj;
                    PointF midPointf = new PointF();
                    face.getMidPoint(midPointf);
                    float eyesDistance = face.eyesDistance();
                    // The scale is computed once and cached. onConfigurationChanged zeroes both
                    // sizes so the next face after a rotation recomputes it for the new view size.
                    if (cameraViewShowWidth == 0 || cameraViewShowHeight == 0) {
                        cameraViewShowWidth = mVideoView.getWidth();
                        cameraViewShowHeight = mVideoView.getHeight();

                        mScaleWidth = (float) cameraViewShowWidth / 640;
                        mScaleHeight = (float) cameraViewShowHeight / 480;
                    }
                    // The frame is a box with sides of twice the eye distance, scaled from 640x480
                    // to the view. For example, a 1280x960 view gives scale 2.0, so eyes 40 px
                    // apart at midpoint (320,240) give a 160x160 frame at left 560 and top 400.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            (int) (2 * eyesDistance * mScaleWidth),
                            (int) (2 * eyesDistance * mScaleHeight));
                    layoutParams.leftMargin = (int) ((midPointf.x - eyesDistance) * mScaleWidth);
                    layoutParams.topMargin = (int) ((midPointf.y - eyesDistance) * mScaleHeight);
                    objectRect.setLayoutParams(layoutParams);
                    if (objectRect.getVisibility() != View.VISIBLE) {
                        objectRect.setVisibility(View.VISIBLE);
                    }
                    break;
                default:

                    break;
            }
        }
    };
    /**
     * On API 21 and later, draws content behind a transparent status bar with the stable layout
     * and light status-bar flags.
     */
    private void initState() {
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
    }
    /**
     * Same as initState but without the stable and light status-bar flags.
     */
    private void initStateFullsCreen() {
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Replaces the portrait control fragment with a new motion fragment and makes it the stick
     * source; true hides it and false leaves it shown.
     */
    private void SetVerManual(boolean bShow) {
        mMotionFragment = new SingleHandMotionRCFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.control_fragment, mMotionFragment, "MOTION_FRAGMENT");
        if (bShow) {
            ft.hide(mMotionFragment);
            ft.commit();
            mControlBaseFragment = mMotionFragment;
        } else {
            ft.commit();
            mControlBaseFragment = mMotionFragment;
        }
    }

    /**
     * Landscape counterpart of SetVerManual, using a new joystick fragment in the landscape
     * container.
     */
    private void SetHorManual(boolean bShow) {
        mJoyStickFragment = new JoyStickControlFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.control_fragment_hor, mJoyStickFragment, "JOYSTATIC_FRAGMENT");
        if (bShow) {
            ft.hide(mJoyStickFragment);
            ft.commit();
            mControlBaseFragment = mJoyStickFragment;
        } else {
            ft.commit();
            mControlBaseFragment = mJoyStickFragment;
        }
    }

    /**
     * Checks the aircraft's state before a take-off. The dialog starts with the not-connected
     * message and is only reworded when the aircraft is connected. A null service returns without
     * any dialog.
     */
    private void TakeOff() {
        PixAlerDialog mPixAlerDialog = new PixAlerDialog(mContext);
        mPixAlerDialog.setTitle(getStringByID(R.string.tip));
        mPixAlerDialog.setMsg(getStringByID(R.string.not_connected));
        mPixAlerDialog.setButtonCancle(null);
        mPixAlerDialog.setButtonConfir(getStringByID(R.string.str_ok));
        mPixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
            @Override
            public void OnCancleButtonClick() {

            }

            @Override
            public void OnConfirmButtonClick() {

            }
        });
        if (mUDBService == null) {
            return;
        }
        if (mUDBService.mPixairConnect) {
            // A low-battery flag from the last system packet overrides every error id and shows
            // the low-battery message.
            if (UDBService.mCmd_msg_id_gd_system.bat_low > 0) {

                mPixAlerDialog.setMsg(getStringByID(R.string.lowbattcontent));
            } else {

                switch (UDBService.mCmd_msg_id_gd_system.error_id) {
                    // Error id 0 sends take-off right away, with no dialog.
                    case 0:
                        sendtakeOffData();
                        return;

                    case 1:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_1));

                        break;
                    case 2:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_2));

                        break;
                    case 3:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_3));

                        break;
                    case 4:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_4));

                        break;
                    case 5:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_5));

                        break;
                    case 6:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_6));

                        break;
                    case 7:
                        mPixAlerDialog.setMsg(getStringByID(R.string.lowbattcontent));

                        break;
                    // Error id 8 sets its message but still sends take-off and returns, so that
                    // dialog is never shown.
                    case 8:
                        mPixAlerDialog.setMsg(getStringByID(R.string.fly_error_id_8));
                        sendtakeOffData();
                        return;


                    // Unknown ids keep the not-connected message, which is then shown.
                    default:
                        break;
                }


            }

        }

        // Reached for the not-connected case, low battery and error ids 1 to 7.
        mPixAlerDialog.show();
    }

    /**
     * Take-off is a control packet with all four axes at the neutral 1000, the same value the
     * ControlThread sends for a centred stick, and Flight_mode 3. Callers make sure the service is
     * bound.
     */
    private void sendtakeOffData() {
        iTakeOff = 1;

        CMD_MSG_ID_APP_CONTROL mData = new CMD_MSG_ID_APP_CONTROL();
        mData.roll = 1000;
        mData.yaw = 1000;
        mData.thr = 1000;
        mData.pich = 1000;
        mData.mode = speedMode;
        mData.Flight_mode = 3;
        byte[] data = mData.pack();
        mUDBService.sendData(data);

    }

    private void getNetTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("http://www.baidu.com");
                    URLConnection urlConn = url.openConnection();
                    urlConn.connect();
                    long tm = urlConn.getDate();
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(tm);
                    Log.e(TAG, "run: " + sdf.format(cal.getTime()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Land sends the same neutral-axis packet as take-off but with Flight_mode 4. It does nothing
     * while the service is unbound.
     */
    private void Land() {
        if (mUDBService != null) {
            iTakeOff = 0;

            CMD_MSG_ID_APP_CONTROL mData = new CMD_MSG_ID_APP_CONTROL();
            mData.roll = 1000;
            mData.yaw = 1000;
            mData.thr = 1000;
            mData.pich = 1000;
            mData.mode = speedMode;
            mData.Flight_mode = 4;
            byte[] data = mData.pack();
            mUDBService.sendData(data);
        }

    }


    /**
     * One handler for all buttons bound by ButterKnife. Portrait and landscape buttons that do the
     * same thing share a branch or call the same helper.
     */
    @OnClick({R.id.camera_ver_changePitureCount, R.id.camera_hor_chuangepictureCount, R.id.camera_hor_photograph,
            R.id.camera_ver_autofly, R.id.camera_ver_manual, R.id.camera_ver_piture, R.id.btnback,
            R.id.camera_ver_camera_icon, R.id.camera_ver_suspend, R.id.camera_ver_takeoff, R.id.camera_ver_face, R.id.camera_ver_front
            , R.id.camera_ver_transverse, R.id.camera_ver_land, R.id.camera_ver_camerabutton, R.id.camera_ver_select, R.id.camera_hor_autofly,
            R.id.camera_hor_manual, R.id.camera_hor_takeoff, R.id.camera_hor_suspend, R.id.camera_hor_land, R.id.camera_hor_transverse, R.id.camera_hor_face
            , R.id.camera_hor_back, R.id.action_bar_2, R.id.action_bar_3, R.id.camera_hor_outdoor, R.id.camera_hor_front, R.id.speedswitch, R.id.recordswitch, R.id.camera_hor_camera_switch})
    public void onViewClicked(View view) {
        String strPitureCount = "";
        switch (view.getId()) {
            case R.id.camera_ver_changePitureCount:
            case R.id.camera_hor_chuangepictureCount:
                // Cycles the auto-fly picture count 2 -> 3 -> 5 -> 2
                strPitureCount = mCameraVerPitureCount.getText().toString();
                switch (strPitureCount) {
                    case "2":
                        mCameraVerPitureCount.setText("3");
                        mCameraHorPitureCount.setText("3");
                        break;
                    case "3":
                        mCameraVerPitureCount.setText("5");
                        mCameraHorPitureCount.setText("5");
                        break;
                    case "5":
                        mCameraVerPitureCount.setText("2");
                        mCameraHorPitureCount.setText("2");
                        break;
                    default:
                        break;
                }
                // The new count reaches the drone right away when auto-fly is active.
                outoPhotoRec();
                break;
            case R.id.btnback:
                finishView();
                break;
            case R.id.camera_ver_camera_icon:
                cameraModeChange();
                break;
            case R.id.camera_ver_autofly:
                viewVerAutofly();

                break;
            case R.id.camera_hor_autofly:
                viewHorAutofly();
                break;
            case R.id.camera_ver_manual:
                viewVerManual();

                break;
            case R.id.camera_hor_manual:
                viewHorManual();

                break;
            case R.id.camera_ver_select:
                // The result code is set before finishView, so it stays set even when finishView
                // refuses to close because the aircraft is armed.
                setResult(10002, null);
                finishView();
                break;
            case R.id.camera_ver_piture:
                setResult(10001, null);
                finishView();
                break;

            // If the stored flight mode is 10, the button sends Flight_mode 13 and turns local
            // face detection on. Otherwise it sends Flight_mode 4, the same mode as Land, and
            // turns local detection off.
            case R.id.camera_ver_suspend:
                CMD_MSG_ID_APP_CONTROL cmd_msg_id_app_control = new CMD_MSG_ID_APP_CONTROL();
                cmd_msg_id_app_control.roll = 1000;
                cmd_msg_id_app_control.yaw = 1000;
                cmd_msg_id_app_control.thr = 1000;
                cmd_msg_id_app_control.pich = 1000;
                cmd_msg_id_app_control.mode = speedMode;
                // A missing status packet counts as "not mode 10", so the first press sends
                // Flight_mode 4.
                if (UDBService.mCmd_msg_id_gd_status != null && UDBService.mCmd_msg_id_gd_status.Flight_Mode == 10) {
                    mFaceThread.enableFaceDetecting();

                    cmd_msg_id_app_control.Flight_mode = 13;
                    byte[] data = cmd_msg_id_app_control.pack();
                    if (mUDBService != null) {
                        mUDBService.sendData(data);
                    }

                } else {
                    mFaceThread.disableFaceDetecting();

                    cmd_msg_id_app_control.Flight_mode = 4;
                    byte[] data = cmd_msg_id_app_control.pack();
                    if (mUDBService != null) {
                        mUDBService.sendData(data);

                    }
                }


                break;
            case R.id.camera_hor_suspend:
                // This is the variable declared in the portrait suspend case. All switch cases
                // share one scope, so it is reassigned here rather than declared again.
                cmd_msg_id_app_control = new CMD_MSG_ID_APP_CONTROL();
                cmd_msg_id_app_control.roll = 1000;
                cmd_msg_id_app_control.yaw = 1000;
                cmd_msg_id_app_control.thr = 1000;
                cmd_msg_id_app_control.pich = 1000;
                cmd_msg_id_app_control.mode = speedMode;
                if (UDBService.mCmd_msg_id_gd_status != null && UDBService.mCmd_msg_id_gd_status.Flight_Mode == 10) {
                    mFaceThread.enableFaceDetecting();

                    cmd_msg_id_app_control.Flight_mode = 13;
                    byte[] data = cmd_msg_id_app_control.pack();
                    if (mUDBService != null) {
                        mUDBService.sendData(data);
                    }

                } else {
                    mFaceThread.disableFaceDetecting();

                    cmd_msg_id_app_control.Flight_mode = 4;
                    byte[] data = cmd_msg_id_app_control.pack();
                    if (mUDBService != null) {
                        mUDBService.sendData(data);

                    }
                }


                break;

            case R.id.camera_ver_takeoff:
                TakeOff();
                break;
            case R.id.camera_hor_takeoff:
                TakeOff();
                Log.v("test", "20201022-------hor_takeoff");
                break;

            case R.id.camera_ver_face:
                faceControl();
                break;
            case R.id.camera_hor_face:
                faceControl();
                break;

            case R.id.camera_ver_land:

                Land();

                break;


            case R.id.camera_hor_land:
                Land();
                Log.v("test", "20201022-------camera_hor_land");
                break;

            case R.id.camera_ver_camerabutton:
                takePhoto_recorder();
                break;
            case R.id.camera_ver_transverse:
                // Only the requested orientation is changed here; the layout swap happens in
                // onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.camera_hor_transverse:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.camera_ver_front:
            case R.id.camera_hor_front:
                // Asks the drone to change its heading. A current headForward of 1 sends 1 and
                // anything else sends 2, with headForward taken from the last status packet
                // through setHeadForward.
                if (mUDBService != null) {
                    CMD_MSG_ID_2GD_CALIB_SW calibSw = new CMD_MSG_ID_2GD_CALIB_SW();

                    if (mUDBService.headForward == 1) {
                        calibSw.sw_change_forward = 1;
                    } else {
                        calibSw.sw_change_forward = 2;
                    }

                    byte[] data = calibSw.pack();
                    if (mUDBService != null)
                        mUDBService.sendData(data);
                }
                break;
            case R.id.camera_hor_photograph:
                takePhoto_recorder();
                Log.v("test", "20201022-------camera_hor_photograph");

                break;
            // In landscape, back returns to portrait first; in portrait it tries to leave the
            // screen.
            case R.id.camera_hor_back:
                if (ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    finishView();
                }
                break;
            case R.id.speedswitch:
                // XOR with 1 flips speed mode between 0 and 1, for example 0 becomes 1 and 1
                // becomes 0.
                speedModeChange((byte) (speedMode ^ 0x1));
                break;
            case R.id.recordswitch:
                cameraModeChange();
                break;

            case R.id.camera_hor_camera_switch:
                cameraModeChange();
                break;

            case R.id.action_bar_3:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;

            case R.id.camera_hor_outdoor:
                speedModeChange((byte) (speedMode ^ 0x1));
                break;

        }
    }


    /**
     * Leaving is refused with a toast asking the user to land first while the last status packet
     * reports Armed 1. Without a status packet the activity closes.
     */
    private void finishView() {
        if (UDBService.mCmd_msg_id_gd_status != null && UDBService.mCmd_msg_id_gd_status.Armed == 1) {
            AEEToast.toastTwo(mContext, "请先降落飞机", Toast.LENGTH_SHORT);
        } else {
            finish();
        }
    }

    /**
     * Slides both control panels in from mSlideOffset to 0 over 300 ms and restores the manual
     * buttons. SetVerManual(false) then shows a new motion fragment.
     */
    private void viewVerManual() {
        mAutofly = false;
        mCameraVerViewManual.setVisibility(View.VISIBLE);
        mCameraVerViewOutofly.setVisibility(View.GONE);
        ObjectAnimator verAnimator = ObjectAnimator.ofFloat(mViewVerControlStateChange, "translationX", mSlideOffset, 0);
        verAnimator.setDuration(300);
        verAnimator.start();

        mCameraHorViewManual.setVisibility(View.VISIBLE);
        mCameraHorViewAoutofly.setVisibility(View.GONE);
        ObjectAnimator horAnimator = ObjectAnimator.ofFloat(mCameraHorControlStateChange, "translationX", mSlideOffset, 0);
        horAnimator.setDuration(300);
        horAnimator.start();

        mCameraHorChuangepictureCount.setVisibility(View.GONE);

        mCameraHorTakeoff.setVisibility(View.VISIBLE);
        mCameraVerTakeoff.setVisibility(View.VISIBLE);

        mCameraHorFront.setVisibility(View.VISIBLE);
        mCameraHorPhotograph.setVisibility(View.VISIBLE);
        mCameraHorFace.setVisibility(View.VISIBLE);
        SetVerManual(false);
    }

    /**
     * Landscape counterpart of viewVerManual with 200 ms slides. It installs a new shown joystick
     * fragment and hides the auto-fly panel at the end.
     */
    private void viewHorManual() {
        ObjectAnimator verAnimator = ObjectAnimator.ofFloat(mViewVerControlStateChange, "translationX", mSlideOffset, 0);
        verAnimator.setDuration(200);
        verAnimator.start();
        ObjectAnimator horAnimator = ObjectAnimator.ofFloat(mCameraHorControlStateChange, "translationX", mSlideOffset, 0);
        horAnimator.setDuration(200);
        horAnimator.start();
        SetHorManual(false);
        mAutofly = false;
        mCameraVerViewManual.setVisibility(View.VISIBLE);
        mCameraVerViewOutofly.setVisibility(View.GONE);
        mCameraHorViewManual.setVisibility(View.VISIBLE);
        mCameraHorViewAoutofly.setVisibility(View.GONE);
        mCameraHorChuangepictureCount.setVisibility(View.GONE);

        mCameraHorTakeoff.setVisibility(View.VISIBLE);
        mCameraVerTakeoff.setVisibility(View.VISIBLE);
        mCameraHorFront.setVisibility(View.VISIBLE);
        mCameraHorPhotograph.setVisibility(View.VISIBLE);
        mCameraHorTransverse.setVisibility(View.VISIBLE);
        mCameraHorFace.setVisibility(View.VISIBLE);
        // Runs after the GONE set a few lines above, so the auto-fly panel ends up INVISIBLE and
        // keeps its space in the layout.
        mCameraHorViewAoutofly.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches both panels to auto-fly: they slide out to mSlideOffset, manual flight buttons are
     * hidden, the motion fragment is replaced by a hidden one, and the current capture setting is
     * sent.
     */
    private void viewVerAutofly() {
        mAutofly = true;
        ObjectAnimator horAnimator = ObjectAnimator.ofFloat(mCameraHorControlStateChange, "translationX", 0, mSlideOffset);
        horAnimator.setDuration(200);
        horAnimator.start();
        ObjectAnimator verAnimator = ObjectAnimator.ofFloat(mViewVerControlStateChange, "translationX", 0, mSlideOffset);
        verAnimator.setDuration(200);
        verAnimator.start();
        mCameraVerViewManual.setVisibility(View.GONE);
        mCameraVerViewOutofly.setVisibility(View.VISIBLE);
        mCameraVerTakeoff.setVisibility(View.GONE);
        mCameraHorViewManual.setVisibility(View.GONE);
        mCameraHorViewAoutofly.setVisibility(View.VISIBLE);
        mCameraHorTakeoff.setVisibility(View.GONE);
        mCameraHorFront.setVisibility(View.GONE);
        mCameraHorPhotograph.setVisibility(View.GONE);
        mCameraHorFace.setVisibility(View.GONE);
        // The hidden replacement stays assigned as mControlBaseFragment, so the ControlThread
        // keeps polling a fragment that the user cannot see.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mMotionFragment = new SingleHandMotionRCFragment();
        ft.replace(R.id.control_fragment, mMotionFragment, "MOTION_FRAGMENT");
        ft.hide(mMotionFragment);
        ft.commit();
        mControlBaseFragment = mMotionFragment;
        if (cameraMode == 0) {
            mCameraHorChuangepictureCount.setVisibility(View.VISIBLE);
        } else {
            mCameraHorChuangepictureCount.setVisibility(View.GONE);
        }

        // SetVerManual(true) replaces that fragment once more with another hidden one, which
        // becomes the stick source.
        SetVerManual(true);
        outoPhotoRec();
    }

    /**
     * Landscape counterpart of viewVerAutofly: a hidden joystick fragment becomes the stick
     * source, and the rotate button is hidden as well.
     */
    private void viewHorAutofly() {
        SetHorManual(true);
        mAutofly = true;
        mCameraHorViewManual.setVisibility(View.GONE);
        mCameraHorViewAoutofly.setVisibility(View.VISIBLE);
        ObjectAnimator horAnimator = ObjectAnimator.ofFloat(mCameraHorControlStateChange, "translationX", 0, mSlideOffset);
        horAnimator.setDuration(300);
        horAnimator.start();
        mCameraVerViewManual.setVisibility(View.GONE);
        mCameraVerViewOutofly.setVisibility(View.VISIBLE);
        ObjectAnimator verAnimator = ObjectAnimator.ofFloat(mViewVerControlStateChange, "translationX", 0, mSlideOffset);
        verAnimator.setDuration(300);
        verAnimator.start();
        mCameraVerTakeoff.setVisibility(View.GONE);
        mCameraHorTakeoff.setVisibility(View.GONE);
        mCameraHorTransverse.setVisibility(View.GONE);
        mCameraHorFront.setVisibility(View.GONE);
        mCameraHorPhotograph.setVisibility(View.GONE);
        mCameraHorFace.setVisibility(View.GONE);
        if (cameraMode == 0) {
            mCameraHorChuangepictureCount.setVisibility(View.VISIBLE);
        } else {
            mCameraHorChuangepictureCount.setVisibility(View.GONE);
        }

        outoPhotoRec();
    }

    /**
     * Toggles face tracking from the button. Stopping also sends the drone the off packet, and 500
     * ms later message 21 hides a frame that a detection pass still running may have drawn.
     */
    private void faceControl() {

        if (mFaceThread !=  null && mFaceThread.mFaceDetecting) {

            mFaceThread.stopFace();

            Message message = mHandler.obtainMessage();
            message.what = 21;
            mHandler.sendMessageDelayed(message, 500);

        } else {

            mFaceThread.startFace();
        }

    }


    /**
     * One button does capture in photo mode and toggles recording in video mode, depending on
     * mIsRecording. Replies arrive on the OkHttp thread and are handed to mHandler.
     */
    private void takePhoto_recorder() {


        if (cameraMode == 0) {

            controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/workmodecmd.cgi?-cmd=trigger", new NetWorkCallBack() {
                @Override
                public void onSuccess(String result) {
                    Message message = mHandler.obtainMessage();
                    // A -2222 reply and an "sd is not ready" reply both re-check the SD card so
                    // the user sees the card state.
                    if (result.contains("-2222")) {
                        message.what = 32;
                        getSdState();
                    } else if (result.contains("sd is not ready")) {
                        getSdState();
                    } else if (result.contains("Success")) {
                        message.what = 33;
                        playSound(mCameraShutterSoundId);
                    }
                    // An obtained message starts with what 0, so replies without a known marker,
                    // including "sd is not ready", post nothing.
                    if (message.what != MSG_TAKEPHOTO)
                        mHandler.sendMessage(message);
                }

                @Override
                public void onFailure() {

                }
            });

        } else {
            // The local recording flag picks stop or start. It is set by handler case 36 and
            // cleared by case 37 after the camera confirms.
            if (mIsRecording) {
                controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/workmodecmd.cgi?-cmd=stop", new NetWorkCallBack() {
                    @Override
                    public void onSuccess(String result) {

                        Message message = mHandler.obtainMessage();
                        if (result.contains("-2222")) {
                            message.what = 32;
                            getSdState();
                        } else if (result.contains("sd is not ready")) {
                            getSdState();
                        } else if (result.contains("Success")) {
                            message.what = 37;
                            playSound(mRecorderShutterSoundId);
                        }
                        if (message.what != MSG_TAKEPHOTO)
                            mHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        Log.e("CameraActivity", "onFailure: ");

                    }
                });

            } else {
                controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/workmodecmd.cgi?-cmd=start", new NetWorkCallBack() {
                    @Override
                    public void onSuccess(String result) {

                        Message message = mHandler.obtainMessage();
                        if (result.contains("-2222")) {
                            message.what = 32;
                            getSdState();
                        } else if (result.contains("sd is not ready")) {
                            getSdState();
                        } else if (result.contains("Success")) {
                            message.what = 36;
                            playSound(mRecorderShutterSoundId);
                        }
                        if (message.what != MSG_TAKEPHOTO)
                            mHandler.sendMessage(message);

                    }

                    @Override
                    public void onFailure() {

                    }
                });

            }


        }
    }

    /**
     * Builds a new OkHttp client for each request and runs it asynchronously. Both callbacks run
     * on an OkHttp background thread, so callers must post to mHandler before touching views.
     */
    private void controlCamera(String camerUrl, NetWorkCallBack callBack) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(camerUrl)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any non-2xx status is reported through onFailure after the response is closed. A
                // network error also ends in onFailure.
                if (response.isSuccessful()) {
                    // Reading the whole body as a string also closes the response.
                    String result = response.body().string();
                    callBack.onSuccess(result);
                } else {
                    response.close();
                    callBack.onFailure();
                }

            }
        });
    }

    /**
     * Callback for controlCamera: onSuccess gets the raw reply text of a 2xx response and
     * onFailure covers network errors and other statuses.
     */
    interface NetWorkCallBack {
        void onSuccess(String result);

        void onFailure();
    }

    /**
     * Applies the speed-mode icons in both orientations, saves the mode, and updates speedMode,
     * which later control packets read. Any value other than 1 shows the indoor icons.
     */
    private void speedModeChange(byte bMode) {
        if (bMode == 1) {
            mCameraHorOutdoor.setBackground(getResources().getDrawable(R.drawable.landscapeoutdoor));
            SpeedSwitch.setImageDrawable(getResources().getDrawable(R.drawable.bg_ver_outdoor));
        } else {
            mCameraHorOutdoor.setBackground(getResources().getDrawable(R.drawable.landscapeindoor));
            SpeedSwitch.setImageDrawable(getResources().getDrawable(R.drawable.bg_ver_indoor));
        }
        AppSettings.getInstance(mContext).SetSpeed(bMode);
        speedMode = bMode;
    }

    /**
     * Asks the camera to switch to the other work mode. It is refused with a toast while
     * recording, and cameraMode itself changes only when handler case 30 sees the camera's Success
     * reply.
     */
    private void cameraModeChange() {
        if (mIsRecording) {
            AEEToast.toastOne(this, getString(R.string.camera_stop_msg));
            return;
        }

        // The switch buttons stay disabled until message 30 or 31 re-enables them, so a second
        // press cannot start another switch before the camera answers.
        mCameraHorCameraSwitch.setEnabled(false);
        RecordSwitch.setEnabled(false);
        mCameraVerCameraIcon.setEnabled(false);
        String url;
        if (cameraMode == 1) {
            url = " " + BaseConfig.BASE + "cgi-bin/hisnet/setworkmode.cgi?&-workmode=PHOTO";
        } else {
            url = " " + BaseConfig.BASE + "cgi-bin/hisnet/setworkmode.cgi?&-workmode=NORM_REC";
        }
        controlCamera(url, new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("CameraActivity", "onSuccess: " + result);

                Message message = mHandler.obtainMessage();
                // Only a reply containing Success counts. Any other 2xx reply is handled like a
                // failure.
                message.what = result.contains("Success") ? 30 : 31;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure() {
                Message message = mHandler.obtainMessage();
                message.what = 31;
                mHandler.sendMessage(message);
            }
        });
    }

    private void cameraModeChangebeforFinish() {
        if (mIsRecording) {
            controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/workmodecmd.cgi?-cmd=stop", new NetWorkCallBack() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFailure() {

                }
            });
        }

        String url;
        if (cameraMode == 1) {
            url = " " + BaseConfig.BASE + "cgi-bin/hisnet/setworkmode.cgi?&-workmode=PHOTO";
        } else {
            url = " " + BaseConfig.BASE + "cgi-bin/hisnet/setworkmode.cgi?&-workmode=NORM_REC";
        }
        controlCamera(url, new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends the auto-fly capture setting. It does nothing outside auto-fly or while the service is
     * unbound.
     */
    private void outoPhotoRec() {
        if (!mAutofly) return;
        if (mUDBService == null) return;
        CMD_MSG_ID_2GD_CALIB_SW calibSw = new CMD_MSG_ID_2GD_CALIB_SW();
        // Photo mode sends the picture count, video mode sends 12
        if (cameraMode == 0)
            calibSw.Tak_pic_or_record = Byte.valueOf(mCameraVerPitureCount.getText().toString());
        else
            calibSw.Tak_pic_or_record = 12;
        // Sent as a CALIB_SW packet, the same message type used for face enable and heading
        // changes.
        mUDBService.sendData(calibSw.pack());
    }

    /**
     * Cached size of the video view used to scale face coordinates. Zero means not yet measured,
     * and both are reset on each orientation change.
     */
    int cameraViewShowHeight = 0;
    int cameraViewShowWidth = 0;

    /**
     * Runs only when the activity handles rotation itself, so views are swapped in place instead
     * of the activity being recreated. Each branch picks its layout, control fragment and auto-fly
     * or manual panel.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//land
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            // Landscape goes fullscreen by adding FLAG_FULLSCREEN to the window attributes; the
            // portrait branch clears it again.
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            _window.setAttributes(params);
            ViewGroup.LayoutParams lp = mCameraViewShow.getLayoutParams();
            // Saves the portrait height of the video area before stretching it, so the portrait
            // branch can restore it.
            mViewShowVerHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            InitFragment_hor();
            mCameraHorBack.setVisibility(View.VISIBLE);
            mCameraVerViewManual.setVisibility(View.GONE);
            mCameraHorViewManual.setVisibility(View.VISIBLE);

            mCameraViewVer.setVisibility(View.GONE);
            mCameraViewHor.setVisibility(View.VISIBLE);
            mCameraBar.setVisibility(View.GONE);
            mCameraHorAirpix.setVisibility(View.VISIBLE);
            mVerRecordTime.setVisibility(View.VISIBLE);
            mVerRecordTime.setText("AirPix");
            mVerRecordTime.setTextColor(Color.BLACK);
            mCameraHorAirpix.setText("");
            mCameraVerFlystate.setVisibility(View.GONE);
            mCameraHorElectric.setVisibility(View.INVISIBLE);
            mCameraHorSignal.setVisibility(View.INVISIBLE);
            mBatteryImg.setVisibility(View.INVISIBLE);
            mSignalImg.setVisibility(View.INVISIBLE
            );
            mCameraHorElectric.setVisibility(View.VISIBLE);
            mCameraHorSignal.setVisibility(View.VISIBLE);

            bReadMode = true;
            ORIENTATION_LANDSCAPE = true;
            // Zeroing the cached sizes makes the next face in handler case 20 re-measure the
            // resized video view.
            cameraViewShowHeight = 0;
            cameraViewShowWidth = 0;
            Log.e(TAG, "onConfigurationChanged: w:" + mVideoView.getWidth() + "   h:" + mVideoView.getHeight());

            // The auto-fly state survives rotation. The matching landscape view method rebuilds
            // the panel and resends the capture setting when auto-fly is on.
            if (mAutofly) {
                viewHorAutofly();
            } else {
                viewHorManual();
            }
        } else {//portrait
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup.LayoutParams lp = mCameraViewShow.getLayoutParams();
            // Restores the height saved when the view last went to landscape.
            lp.height = mViewShowVerHeight;
            InitFragment();
            ORIENTATION_LANDSCAPE = false;
            mCameraHorViewManual.setVisibility(View.GONE);
            mCameraVerViewManual.setVisibility(View.VISIBLE);
            bReadMode = true;
            mCameraViewVer.setVisibility(View.VISIBLE);
            mCameraViewHor.setVisibility(View.GONE);
            mCameraBar.setVisibility(View.VISIBLE);
            mCameraHorAirpix.setVisibility(View.GONE);
            mVerRecordTime.setText("");
            mVerRecordTime.setTextColor(Color.RED);
            mCameraHorAirpix.setText("");
            mCameraHorBack.setVisibility(View.GONE);
            mCameraVerFlystate.setVisibility(View.VISIBLE);
            mCameraHorElectric.setVisibility(View.GONE);
            mCameraHorSignal.setVisibility(View.GONE);
            mBatteryImg.setVisibility(View.VISIBLE);
            mSignalImg.setVisibility(View.VISIBLE);

            cameraViewShowHeight = 0;
            cameraViewShowWidth = 0;

            if (mAutofly) {
                viewVerAutofly();
            } else {
                viewVerManual();
            }
        }
    }

    /**
     * Tears down in dependency order: the flag stops handler work, sounds are released, the
     * control thread is joined before the service is dropped, the face looper quits, and the
     * listener is removed before unbinding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroy = true;
        mSoundPool.release();
        mSoundPool = null;
        mWarnToneManager.cancelAll();
        mWarnToneManager = null;
        // Blocks the main thread until the control loop finishes its current sleep, at most about
        // 60 ms plus a send.
        stopControlThread();
        // Quitting the looper ends FaceThread.run. If the thread never created its handler, it is
        // left running.
        if (mFaceThread.mSendHandler != null) {
            mFaceThread.mSendHandler.getLooper().quit();
        }
        if (mUDBService != null) {
            mUDBService.removeDataChangeInterFace(this);
        }
        // Unbinds the connection made in onCreate.
        unbindService(mConn);
    }

    /**
     * Reads the throttle from the current control fragment and scales it by fscale, leaving zero
     * unchanged. With no fragment it returns 0, so no packet is sent.
     */
    public float getThr() {
        float val = 0;
        if (mControlBaseFragment != null) {
            val = mControlBaseFragment.getThr();
            val = val != 0 ? val * fscale : val;
        }
        return val;
    }

    public float getYaw() {
        float val = 0;
        if (mControlBaseFragment != null) {
            val = mControlBaseFragment.getYaw();
            val = val != 0 ? val * fscale : val;
        }
        return val;
    }

    public float getEle() {
        float val = 0;
        if (mControlBaseFragment != null) {
            val = mControlBaseFragment.getEle();
            val = val != 0 ? val * fscale : val;
        }
        return val;
    }


    public float getAli() {
        float val = 0;
        if (mControlBaseFragment != null) {
            val = mControlBaseFragment.getAli();
            val = val != 0 ? val * fscale : val;
        }
        return val;
    }

    /**
     * Starts the thread only once; a second call while a thread exists does nothing.
     */
    private void startControlThread() {
        if (mControlThread == null) {
            mControlThread = new ControlThread();
            mControlThread.mRunning = true;
            mControlThread.start();
        }
    }

    /**
     * Clears the run flag, then waits for the loop to exit. If the wait is interrupted, the
     * reference is still dropped, so a later start creates a fresh thread.
     */
    private void stopControlThread() {
        if (mControlThread != null) {
            mControlThread.mRunning = false;
            try {
                mControlThread.join();
            } catch (InterruptedException e) {
                Log.e("CameraActivity", "mControlThread:" + e.getMessage());
            }
            mControlThread = null;
        }
    }
}
