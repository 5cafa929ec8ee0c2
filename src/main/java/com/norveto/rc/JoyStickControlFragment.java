/*
 * On-screen two-stick controller that feeds the base class's shaping. Each axis getter reads a
 * stick's current position into a reused PointF and passes one coordinate through the matching
 * bound method, so values are polled on demand rather than stored. The left stick's x is always
 * yaw and the right stick's x is always aileron; the y axes swap with the joystick mode. Touch
 * callbacks only swap each stick's handle image between normal and pressed.
 */
package com.norveto.rc;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norveto.airpix.R;
import com.melnovio.widget.JoyStickView;
import com.norveto.settings.AppSettings;

public class JoyStickControlFragment extends ControlBaseFragment implements
		JoyStickView.JoyStickListener {

	/**
	 * Reused buffers, one per stick, so polling does not allocate a new PointF on each call.
	 */
	private PointF mXY1 = new PointF();
	private PointF mXY2 = new PointF();
	private JoyStickView mJoystick1;
	private JoyStickView mJoystick2;
	private Vibrator mVibrator;
	/**
	 * Android vibrator pattern: wait 100 ms, vibrate 10 ms, wait 100 ms, vibrate 80 ms.
	 */
	private long[] VIBRATOR_PATTERN = new long[] { 100, 10, 100, 80 };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_joystick_control,
				container, false);

		setupView(root);

		return root;
	}

	private void setupView(View root) {

		mJoystick1 = (JoyStickView) root.findViewById(R.id.joyStickView1);
		mJoystick1.setSize(0.5f);
		mJoystick1.setMovable(true);
		mJoystick1.setResource(R.drawable.rocker_left,R.drawable.rc_stick_handler_land_normal);
		mJoystick1.setJoyStickListener(this);
		mJoystick1.setZOrderMediaOverlay(true);
		mJoystick2 = (JoyStickView) root.findViewById(R.id.joyStickView2);
		mJoystick2.setSize(0.5f);
		mJoystick2.setMovable(true);
		mJoystick2.setResource(R.drawable.rocker_right,R.drawable.rc_stick_handler_land_normal);
		mJoystick2.setJoyStickListener(this);
		mJoystick2.setZOrderMediaOverlay(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		// The base class sets mDroneFace only when this flag is on; forcing 1 here keeps aileron,
		// elevator and yaw from being multiplied by 0.
		if(!getResources().getBoolean(R.bool.drone_face_switch)) {
			mDroneFace = 1;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Cancels any running pattern and drops the reference, so vibrate() becomes a no-op after
		// detach.
		if (mVibrator != null) {
			mVibrator.cancel();
			mVibrator = null;
		}
	}

	@Override
	public float getThr() {
		// In JOYSTICK_MODE_AMERICA throttle is the left stick's y, otherwise the right stick's;
		// getEle uses the opposite stick. Example: America mode, left y 0.6 and rate 1 give
		// throttle 0.6, with no drone-face sign applied.
		if(mControlMode == AppSettings.JOYSTICK_MODE_AMERICA){
            if(mJoystick1 != null){
                mJoystick1.getXY(mXY1);
                return boundThr(mXY1.y);
            }
        }else {
            if(mJoystick2 != null){
                mJoystick2.getXY(mXY2);
                return boundThr(mXY2.y);
            }
        }

		// Reached before onCreateView has found the sticks.
		return 0;
	}

	@Override
	public float getAli() {
		if(mJoystick2 != null){
            mJoystick2.getXY(mXY2);
            return boundAli(mXY2.x);
        }
		return 0;
	}
	
	@Override
	public float getEle() {
        if(mControlMode == AppSettings.JOYSTICK_MODE_AMERICA){
            if(mJoystick2 != null){
                mJoystick2.getXY(mXY2);
                return boundEle(mXY2.y);
            }
        }else {
            if(mJoystick1 != null){
                mJoystick1.getXY(mXY1);
                return boundEle(mXY1.y);
            }
        }

		return 0;
	}

	@Override
	public float getYaw() {
		if(mJoystick1 != null){
            mJoystick1.getXY(mXY1);
            return boundYaw(mXY1.x);
        }
		return 0;
	}



	@Override
	public void onJoyStickTouchDown(JoyStickView view) {

		if (view.equals(mJoystick1)) {
			mJoystick1.setResource(R.drawable.rocker_left,R.drawable.rc_stick_handler_land_pressed);
		} else if (view.equals(mJoystick2)) {
			mJoystick2.setResource(R.drawable.rocker_right,R.drawable.rc_stick_handler_land_pressed);
		}
	}

	@Override
	public void onJoyStickTouchUp(JoyStickView view) {

		if (view.equals(mJoystick1)) {
			mJoystick1.setResource(R.drawable.rocker_left,R.drawable.rc_stick_handler_land_normal);
		} else if (view.equals(mJoystick2)) {
			mJoystick2.setResource(R.drawable.rocker_right,R.drawable.rc_stick_handler_land_normal);
		}
	}

	private void vibrate() {
		if (mVibrator != null) {
			// Repeat index -1 plays the pattern once.
			mVibrator.vibrate(VIBRATOR_PATTERN, -1);
		}
	}

	@Override
	public void onDoubleTap(JoyStickView view) {
	}

}
