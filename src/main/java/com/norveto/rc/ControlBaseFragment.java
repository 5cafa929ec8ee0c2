/*
 * Shared input shaping for flight-control fragments. The bound methods turn a stick value into one
 * of four axis outputs: values inside the ±0.2 dead zone become 0, values beyond ±0.95 snap to ±1,
 * and others pass through. The result is then scaled by the sensitivity rate, and aileron,
 * elevator and yaw are also multiplied by the drone-face sign. Settings are read on attach or by
 * updateSettings and zeroed on detach, so every bound output is 0 while detached.
 */
package com.norveto.rc;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norveto.airpix.R;
import com.norveto.settings.AppSettings;

public abstract class ControlBaseFragment extends Fragment {

	public static final String DOUBLE_TAP = "com.elanview.broadcast.double_tap";
	private static final float DEAD_ZONE_MAX = 0.95f;
	private static final float DEAD_ZONE_ZERO = 0.2f;

	protected float btn_thr = 0;
	protected float btn_yaw = 0;
	protected float btn_ele = 0;
	protected float btn_ali = 0;

	private static final float MAX_THR_VALUE = 1.0f;
	private static final float MAX_YAW_VALUE = 1.0f;
	private static final float MAX_ALI_VALUE = 1.0f;
	private static final float MAX_ELE_VALUE = 1.0f;
	private static final float ZERO_VALUE = 0.0f;

	protected float mSpeedRate;
	protected int mControlMode;
	protected int mDroneFace;

	protected float boundThr(float org) {
		float rst;
		// Both bounds are strict, so exactly ±0.2 passes through. With rate 0.8, org 0.1 gives 0,
		// org 0.5 gives 0.4 and org 0.97 gives 0.8.
		if (org > -DEAD_ZONE_ZERO && org < DEAD_ZONE_ZERO) {
			rst = ZERO_VALUE;
		} else {
			if (org > DEAD_ZONE_MAX) {
				rst = MAX_THR_VALUE;
			} else if (org < -DEAD_ZONE_MAX) {
				rst = -MAX_THR_VALUE;
			} else {
				rst = MAX_THR_VALUE * org;
			}
		}
		return rst * mSpeedRate;
	}

	protected float boundAli(float org) {
		float rst;
		if (org > -DEAD_ZONE_ZERO && org < DEAD_ZONE_ZERO) {
			rst = ZERO_VALUE;
		} else {
			if (org > DEAD_ZONE_MAX) {
				rst = MAX_ALI_VALUE;
			} else if (org < -DEAD_ZONE_MAX) {
				rst = -MAX_ALI_VALUE;
			} else {
				rst = MAX_ALI_VALUE * org;
			}
		}
		// mDroneFace is 1 or -1 when the drone-face resource flag is on; otherwise it stays 0
		// unless a subclass sets it, which would zero this axis. Example: org 0.5, rate 1 and face
		// -1 give -0.5.
		return rst * mSpeedRate * mDroneFace;// 是否反向
	}

	protected float boundEle(float org) {
		float rst;
		if (org > -DEAD_ZONE_ZERO && org < DEAD_ZONE_ZERO) {
			rst = ZERO_VALUE;
		} else {
			if (org > DEAD_ZONE_MAX) {
				rst = MAX_ELE_VALUE;
			} else if (org < -DEAD_ZONE_MAX) {
				rst = -MAX_ELE_VALUE;
			} else {
				rst = MAX_ELE_VALUE * org;
			}
		}
		return rst * mSpeedRate * mDroneFace;// 是否反向
	}

	protected float boundYaw(float org) {
		float rst;
		if (org > -DEAD_ZONE_ZERO && org < DEAD_ZONE_ZERO) {
			rst = ZERO_VALUE;
		} else {
			if (org > DEAD_ZONE_MAX) {
				rst = MAX_YAW_VALUE;
			} else if (org < -DEAD_ZONE_MAX) {
				rst = -MAX_YAW_VALUE;
			} else {
				rst = MAX_YAW_VALUE * org;
			}
		}
		return rst * mSpeedRate * mDroneFace;// 是否反向
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		AppSettings appSettings = AppSettings.getInstance(activity);
		mSpeedRate = appSettings.getSensitivityRate();
		mControlMode = appSettings.getJoystickMode();

		// With the flag off, mDroneFace is left unchanged here.
		if (getResources().getBoolean(R.bool.drone_face_switch)) {
			final int mode = appSettings.getDroneFace();
			mDroneFace = (mode == AppSettings.DRONE_FACE_FRONT) ? 1 : -1;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		mSpeedRate = 0;
		mControlMode = 0;
		mDroneFace = 0;
	}

	/**
	 * Re-reads the same settings as onAttach, so changes take effect without reattaching.
	 */
	public void updateSettings(Activity activity) {
		AppSettings appSettings = AppSettings.getInstance(activity);
		mSpeedRate = appSettings.getSensitivityRate();
		mControlMode = appSettings.getJoystickMode();

		if (getResources().getBoolean(R.bool.drone_face_switch)) {
			final int mode = appSettings.getDroneFace();
			mDroneFace = (mode == AppSettings.DRONE_FACE_FRONT) ? 1 : -1;
		}
	}

	/**
	 * The base getters return the btn_ fields, which this class never writes; subclasses set them
	 * or override these getters.
	 */
	public float getThr() {
		return btn_thr;
	}

	public float getAli() {
		return btn_ali;
	}

	public float getEle() {
		return btn_ele;
	}

	public float getYaw() {
		return btn_yaw;
	}
}
