/*
 * Single-stick tilt control: the accelerometer listener takes roll from the x axis and pitch from
 * the y axis, both sign-flipped, and samples them only while the joystick itself reports
 * isActionDown, so the touch that moves the stick also enables tilt. Each axis goes through a
 * ten-sample window averaged by RollControl or PitchControl and reaches mAccRoll/mAccPitch only
 * after a reading departs from the average by more than MAXPITCH. getThr and getYaw read the stick
 * position, and a double tap on the stick sends a broadcast.
 */
package com.norveto.rc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norveto.airpix.R;
import com.melnovio.widget.JoyStickView;

public class SingleHandMotionRCFragment extends ControlBaseFragment implements JoyStickView.JoyStickListener {
	
	private static String TAG = "SingleHandMotionRC";

	private JoyStickView mJoystick;

	// Sensor
	private SensorManager mSensorManager;
	private Sensor mAccelSensor;

	// Tilt state
	private volatile float mAccPitch;
	private volatile float mAccRoll;
	private volatile int mLastRoll = 999;
	private volatile int mLastPitch = 999;
    /**
     * Ten-slot ring buffers of scaled readings; any zero entry counts as an unfilled slot.
     */
    private int[] aryPitch = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int[] aryRoll = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private int iPos = 0;
    private int iPosRoll = 0;
    private int iDiff = 0;
    private int iDiffRoll = 0;
    private final int MAXPITCH = 30;
	
	// Sensor listener
    private SensorEventListener mAccelListener = new SensorEventListener() {
        private int MAX_VALUE = 840;

        @Override
        public void onSensorChanged(SensorEvent event) {
            // The x-axis reading is ×100, clamped to ±840 and negated, e.g. 3.2 m/s² → 320 → roll
            // -320.
            int raw = bound((int) (100 * event.values[0]));
            int roll = 0;
            if (raw < 0) {
                roll = Math.abs(raw);
            } else {
                roll = -1 * raw;
            }
            // Tilt is sampled only while the stick is held; on release the window is cleared so
            // the next press needs ten new non-zero readings before tilt is output.
            if (mJoystick != null && mJoystick.isActionDown()) {
                if (iPosRoll > 9)
                    iPosRoll = 0;
                aryRoll[iPosRoll] = roll;
                iPosRoll++;
                // iDiffRoll turns 1 once the full window's average (including this reading)
                // differs from it by more than 30, and stays 1 until the window holds a zero or
                // the stick is released.
                if (RollControl()) {
                    if (Math.abs(mLastRoll - roll) > MAXPITCH) {
                        iDiffRoll = 1;
                    }
                } else {
                    iDiffRoll = 0;
                }
            } else {
                for (int i = 0; i < aryRoll.length; i++) {
                    aryRoll[i] = 0;
                }
                mLastRoll = 0;
                iDiffRoll = 0;
            }

            // Stores 0 until iDiffRoll is set, then the reading over 840, e.g. -320 → about
            // -0.381.
            if (iDiffRoll == 0) {
                mAccRoll = normalize(iDiffRoll);
            } else {
                mAccRoll = normalize(roll);
            }

            // The y axis feeds pitch with the same clamp and sign flip; its release branch also
            // rewinds iPos to slot 0.
            int pitch = bound((int) (100 * event.values[1]));
            if (pitch < 0) {
                pitch = Math.abs(pitch);
            } else {
                pitch = -1 * pitch;
            }

            if (mJoystick != null && mJoystick.isActionDown()) {
                if (iPos > 9)
                    iPos = 0;
                aryPitch[iPos] = pitch;
                iPos++;
                if (PitchControl()) {
                    if (Math.abs(mLastPitch - pitch) > MAXPITCH) {
                        iDiff = 1;
                    }
                } else {
                    iDiff = 0;
                    Log.v("test", "20200817-------iDiff(1)=" + iDiff);
                }
            } else {
                mLastPitch = 0;
                iPos = 0;
                for (int i = 0; i < aryPitch.length; i++)
                    aryPitch[i] = 0;
                iDiff = 0;
            }

            if (iDiff == 0) {
                mAccPitch = normalize(iDiff);
            } else {
                mAccPitch = normalize(pitch);
            }


        }

        // Keeps scaled readings within ±MAX_VALUE so normalize never exceeds magnitude 1.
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_singlehand_motion_rc, parent, false);
		setupView(contentView);
		return contentView;
	}

	private void setupView(View contentView) {
		mJoystick = (JoyStickView) contentView.findViewById(R.id.joyStickView);
		mJoystick.enableGestureDetect(true);
		mJoystick.setSize(0.4f);
		mJoystick.setMovable(true);
		mJoystick.setResource(R.drawable.rc_stick_bg_port, R.drawable.rc_stick_handler_port_normal);
		mJoystick.setJoyStickListener(this);
	}

	@Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
		mSensorManager = (SensorManager) getActivity().getSystemService(Activity.SENSOR_SERVICE);
		mAccelSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (mAccelSensor != null) {
			mSensorManager.registerListener(mAccelListener, mAccelSensor,
					SensorManager.SENSOR_DELAY_UI);
		}
        if (!getResources().getBoolean(R.bool.drone_face_switch)) {
            mDroneFace = 1;
        }
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (mAccelSensor != null) {
			// After this no more readings arrive, so mAccRoll and mAccPitch keep their last
			// values.
			mSensorManager.unregisterListener(mAccelListener, mAccelSensor);
		}
	}
	
	/**
	 * Uses the same isActionDown test that gates getAli and getEle; false before the view exists.
	 */
	public boolean isJoyStickDown() {
		return mJoystick != null ? mJoystick.isActionDown() : false;
	}

    /**
     * Same window rule as RollControl: all ten pitch slots must be non-zero before their integer
     * average goes into mLastPitch.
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

	/**
	 * Reused by getThr and getYaw as the target of getXY, so no PointF is allocated per call.
	 */
	private PointF mXY = new PointF();

	@Override
	public float getThr() {
		float thr = 0f;
		if (mJoystick != null) {
			mJoystick.getXY(mXY);

			thr = boundThr(mXY.y);
		}
		return thr;
	}

	@Override
	public float getAli() {
		// Roll and pitch are passed on without negation, and the isActionDown check returns 0
		// right after release even if mAccRoll still holds a value from the last reading.
		return mJoystick != null && mJoystick.isActionDown() ? boundAli(mAccRoll) : 0f;
	}

	@Override
	public float getEle() {
		return mJoystick != null && mJoystick.isActionDown() ? boundEle(mAccPitch) : 0f;
	}

	@Override
	public float getYaw() {
		float yaw = 0f;
		if (mJoystick != null) {
			mJoystick.getXY(mXY);

			yaw = boundYaw(mXY.x);
		}

        // Yaw from the stick's x position is sign-flipped before returning.
        return -yaw;
	}

	@Override
	public void onJoyStickTouchDown(JoyStickView joyStickView) {
		if (joyStickView.equals(mJoystick)) {
			mJoystick.setResource(R.drawable.rc_stick_bg_port, R.drawable.rc_stick_handler_port_pressed);
		}
	}

	@Override
	public void onJoyStickTouchUp(JoyStickView joyStickView) {
		if (joyStickView.equals(mJoystick)) {
			mJoystick.setResource(R.drawable.rc_stick_bg_port, R.drawable.rc_stick_handler_port_normal);
		}
	}

    @Override
    public void onDoubleTap(JoyStickView joyStickView) {
        // getActivity() is null once the fragment is detached, so a tap then sends nothing.
        if (getActivity() != null) {
            getActivity().sendBroadcast(new Intent("com.elanview.broadcast.double_tap"));
        }
    }
}
