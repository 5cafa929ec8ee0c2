/*
 * Drives two flight axes from phone tilt and two from an on-screen stick. An accelerometer
 * listener runs from onAttach until onDetach and turns each reading into scaled pitch and roll
 * values. Those values stay at zero until a ten-sample window is full and the newest sample
 * departs from the window's average by more than MAXPITCH. getEle and getAli pass them on only
 * while the hint view is held down, which onTouch records in mMotionEnabled. getThr and getYaw
 * read the joystick's y and x, and the listener and the touch handler share the sample buffers and
 * flags declared here.
 */
package com.norveto.rc;

import android.app.Activity;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norveto.airpix.R;
import com.melnovio.widget.JoyStickView;

public class SensorControlFragment extends ControlBaseFragment implements JoyStickView.JoyStickListener, View.OnTouchListener {
    private static final String TAG = "SensorControlFragment";

    /**
     * Set by onTouch while the hint view is pressed; when false the listener clears its sample
     * buffers and getAli/getEle return 0.
     */
    private boolean mMotionEnabled = false;

    private JoyStickView mJoystick1;

    // Sensor
    private SensorManager mSensorManager;
    private Sensor mAccelSensor;

    private TextView mHint;
    private Vibrator mVibrator;

    // Joystick touching points
    private PointF mXY1 = new PointF();

    // Tilt state
    private volatile float mAccPitch;
    private volatile float mAccRoll;
    /**
     * Holds the average of the last full ten-sample window; the 999 start value is never compared,
     * because RollControl (or PitchControl) overwrites it before any comparison.
     */
    private volatile int mLastRoll = 999;
    private volatile int mLastPitch = 999;

    // Sensor listener
    private SensorEventListener mAccelListener = new SensorEventListener() {
        // Scaled readings are clamped to ±840, which is ±8.4 m/s² before the ×100 scaling, and
        // normalize divides by the same value so stored tilt stays within [-1, 1].
        private int MAX_VALUE = 840;

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Accelerometer values are in m/s², so ×100 and the int cast turn -2.5 into -250; both
            // branches below give pitch = -raw, so -250 becomes 250.
            int raw = bound((int) (100 * event.values[0]));
            int pitch = 0;
            if (raw < 0) {
                pitch = Math.abs(raw);
            } else {
                pitch = -1 * raw;
            }

            // Each reading goes into a ten-slot ring at iPos; iDiff becomes 1 only once all slots
            // are non-zero and this reading differs from their average (which includes it) by more
            // than MAXPITCH, and it then stays 1 until a zero slot appears or motion is switched
            // off.
            if (mMotionEnabled) {
                if (iPos > 9)
                    iPos = 0;
                aryPitch[iPos] = pitch;
                iPos++;
                if (PitchControl()) {
                    // Example: nine slots at 100 plus a new 500 average to (900 + 500) / 10 = 140,
                    // and |140 - 500| = 360 > 30, so iDiff is set.
                    if (Math.abs(mLastPitch - pitch) > MAXPITCH) {
                        iDiff = 1;
                    }
                } else {
                    iDiff = 0;
                }

            } else {
                // Releasing the hint empties the window, so the next press needs ten fresh
                // non-zero samples before any tilt is passed on.
                mLastPitch = 0;
                iPos = 0;
                for (int i = 0; i < aryPitch.length; i++)
                    aryPitch[i] = 0;
                iDiff = 0;
            }

            // With iDiff 0 this stores normalize(0) = 0; otherwise the current reading is scaled,
            // e.g. pitch 250 gives 250 / 840 ≈ 0.298.
            if (iDiff == 0) {
                mAccPitch = normalize(iDiff);
            } else {
                mAccPitch = normalize(pitch);
            }


            // The y axis feeds roll with the same scaling and clamp but without the sign flip
            // applied to pitch, then runs through the same window and threshold.
            int roll = bound((int) (100 * event.values[1]));
            if (mMotionEnabled) {
                if (iPosRoll > 9)
                    iPosRoll = 0;
                aryRoll[iPosRoll] = roll;
                iPosRoll++;
                if (RollControl()) {
                    if (Math.abs(mLastRoll - roll) > MAXPITCH) {
                        iDiffRoll = 1;
                    }
                } else {
                    iDiffRoll = 0;
                }

            } else {
                for (int i = 0; i < aryRoll.length; i++)
                    aryRoll[i] = 0;
                mLastRoll = 0;
                iDiffRoll = 0;
            }

            if (iDiffRoll == 0) {
                mAccRoll = normalize(iDiffRoll);
            } else {
                mAccRoll = normalize(roll);
            }
        }

        // Clamps to [-MAX_VALUE, MAX_VALUE]; e.g. a 9.81 m/s² reading scaled to 981 becomes 840.
        private int bound(int x) {
            int res = x;
            if (res < -MAX_VALUE) {
                res = -MAX_VALUE;
            } else if (res > MAX_VALUE) {
                res = MAX_VALUE;
            }
            return res;
        }

        private float normalize(int x) {
            return 1.0f * x / (1.0f * MAX_VALUE);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    /**
     * Android pattern of off/on durations in ms: wait 100, buzz 10, pause 100, buzz 80; vibrate
     * passes -1 so it plays once.
     */
    private long[] VIBRATOR_PATTERN = new long[]{100, 10, 100, 80};

    /**
     * Largest gap, in scaled units (0.3 m/s²), between a reading and its window average that still
     * keeps tilt at zero; shared by pitch and roll.
     */
    private final int MAXPITCH = 30;
    private int[] aryPitch = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int[] aryRoll = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int iPos = 0;
    private int iPosRoll = 0;
    /**
     * Written by the listener; while 0 the stored pitch is forced to 0, and iDiffRoll does the
     * same for roll.
     */
    int iDiff = 0;
    int iDiffRoll = 0;


    @Override
    public void onDoubleTap(JoyStickView joyStickView) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_sensor_control, parent, false);
        setupView(contentView);
        return contentView;
    }

    private void setupView(View contentView) {
        mHint = (TextView) contentView.findViewById(R.id.motion_hint);
        mHint.setOnTouchListener(this);

        mJoystick1 = (JoyStickView) contentView.findViewById(R.id.joyStickView1);
        mJoystick1.setSize(0.5f);
        mJoystick1.setMovable(true);
        mJoystick1.setResource(R.drawable.rocker_left, R.drawable.rc_stick_handler_land_normal);
        mJoystick1.setJoyStickListener(this);
        mJoystick1.setZOrderMediaOverlay(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Readings arrive from attach until onDetach; with no accelerometer nothing is registered
        // and mAccPitch and mAccRoll stay 0.
        mSensorManager = (SensorManager) getActivity().getSystemService(Activity.SENSOR_SERVICE);
        mAccelSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (mAccelSensor != null) {
            mSensorManager.registerListener(mAccelListener, mAccelSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }

        mVibrator = (Vibrator) getActivity().getSystemService(Activity.VIBRATOR_SERVICE);

        if (!getResources().getBoolean(R.bool.drone_face_switch)) {
            mDroneFace = -1;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mAccelSensor != null) {
            mSensorManager.unregisterListener(mAccelListener, mAccelSensor);
        }

        if (mVibrator != null) {
            // Stops a pattern that may still be playing; clearing the field turns later vibrate()
            // calls into no-ops.
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    /**
     * Sums from slot 0 and stops at the first zero, so it stores the integer average and returns
     * true only when all ten slots are non-zero; a reading that scales to exactly 0 makes it
     * return false until that slot is overwritten.
     */
    private boolean PitchControl() {
        boolean bRet = false;
        int iTotal = 0;
        int iCount = 0;
        for (int i = 0; i < aryPitch.length; i++) {
            if (aryPitch[i] == 0) {
                break;
            }
            iTotal += aryPitch[i];
            iCount++;
        }
        if (iCount == aryPitch.length) {
            mLastPitch = iTotal / iCount;
            bRet = true;
        }
        return bRet;
    }

    private boolean RollControl() {
        boolean bRet = false;
        int iTotal = 0;
        int iCount = 0;
        for (int i = 0; i < aryRoll.length; i++) {
            if (aryRoll[i] == 0) {
                break;
            }
            iTotal += aryRoll[i];
            iCount++;
        }
        if (iCount == aryRoll.length) {
            mLastRoll = iTotal / iCount;
            bRet = true;
        }
        return bRet;
    }

    @Override
    public float getThr() {
        float thr = 0f;
        if (mJoystick1 != null) {
            // getThr and getYaw both copy the stick position into the shared mXY1, so each call
            // reads the current position; throttle uses y.
            mJoystick1.getXY(mXY1);

            thr = boundThr(mXY1.y);
        }
        return thr;
    }

    @Override
    public float getAli() {
        // Roll is bounded by the base class and then negated; 0 whenever the hint is not held.
        return mMotionEnabled ? -boundAli(mAccRoll) : 0.0f;
    }

    @Override
    public float getEle() {
        return mMotionEnabled ? -boundEle(mAccPitch) : 0.0f;
    }

    @Override
    public float getYaw() {
        float yaw = 0f;
        if (mJoystick1 != null) {
            mJoystick1.getXY(mXY1);

            yaw = boundYaw(mXY1.x);
        }

        return yaw;
    }

    @Override
    public void onJoyStickTouchDown(JoyStickView joyStickView) {
        if (joyStickView.equals(mJoystick1)) {
            mJoystick1.setResource(R.drawable.rocker_left, R.drawable.rc_stick_handler_land_pressed);
        }
    }

    @Override
    public void onJoyStickTouchUp(JoyStickView joyStickView) {
        if (joyStickView.equals(mJoystick1)) {
            mJoystick1.setResource(R.drawable.rocker_left, R.drawable.rc_stick_handler_land_normal);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(mHint)) {
            // Returning true on ACTION_DOWN is what lets this view receive the matching ACTION_UP
            // or ACTION_CANCEL.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Short vibration confirms that tilt control is now active.
                mMotionEnabled = true;
                mHint.setText("");
                vibrate();

                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mMotionEnabled = false;
                mHint.setText(R.string.rc_press_to_control);

                return true;
            }
        }

        return false;
    }

    private void vibrate() {
        if (mVibrator != null) {
            mVibrator.vibrate(VIBRATOR_PATTERN, -1);
        }
    }

}
