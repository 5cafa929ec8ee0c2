/*
 * Screen with a calibration button, created disabled, and a back button. onClick compares the
 * clicked view with these two and, for back, finishes the host activity.
 */
package com.norveto.rc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.norveto.airpix.BaseFragment;
import com.norveto.airpix.R;

/**
 * 陀螺仪校准
 */
public class GyroCalibrationFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "GyroCalibrationFragment";

    private static final int STATE_UNINIT = 0;
    private static final int STATE_PROCESSING = 1;
    private static final int STATE_FINISH = 2;

    private int mErrorCode = 0;
    private int mState;

    private Button mCalibrationButton;
    private ProgressDialog mProgressDialog;
    private ImageButton btnback;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.activity_gyro_calibration, container, false);

        mCalibrationButton = (Button) root.findViewById(R.id.calib_button);
        mCalibrationButton.setOnClickListener(this);
        mCalibrationButton.setEnabled(false);
        btnback = (ImageButton) root.findViewById(R.id.btnback);
        btnback.setOnClickListener(this);

        return root;
    }

    @Override
    public void onClick(View v) {
        // View.equals is identity here, which tells the two buttons apart since both share this
        // listener.
        if (v.equals(mCalibrationButton)) {

        } else if (v.equals(btnback)) {
            // getActivity() is null once the fragment is detached, so the back button does nothing
            // then.
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private void showCompleteDialog(boolean success) {

    }

}
