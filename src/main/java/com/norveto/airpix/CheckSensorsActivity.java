/*
 * Screen that runs a sensor calibration on the connected device and shows its progress. It binds
 * to UDBService and registers itself as a DataChangeInterFace listener. The calibration button
 * sends a CMD_MSG_ID_2GD_CALIB_SW packet through the service, and progress then arrives in
 * onDataChangeSystem until it reaches 100. The mChecked flag ties the two together: once it is
 * set, system messages are ignored and the button only closes the screen.
 */
package com.norveto.airpix;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.airpix.utils.PixAlerDialog;

public class CheckSensorsActivity extends BaseActivity implements DataChangeInterFace {
    private static final String TAG = "CalibSensorsActivity";
    @BindView(R.id.calib_button)
    Button mCalibButton;
    /**
     * Set when progress reaches 100 and never reset, so it stays true for the life of this screen.
     */
    public boolean mChecked;
    public ServiceConnection mConn;
    public Context mContext;
    public Intent mIntent;
    @BindView(R.id.calibration_checking)
    LinearLayout mLinearLayout_checking;
    @BindView(R.id.calibration_correct)
    LinearLayout mLinearLayout_correct;
    @BindView(R.id.calibration_pb)
    ProgressBar mProgressBar;
    private ProgressDialog mProgressDialog;
    /**
     * Null until onServiceConnected runs, which is why the click handler checks it before use.
     */
    public UDBService mUDBService;
    @BindView(R.id.calibration_checkprogress)
    TextView tv_progress;

    @Override // com.norveto.airpix.BaseActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gyro_calibration);
        ButterKnife.bind(this);
        this.mContext = this;
        this.mIntent = new Intent(this, UDBService.class);
        this.mConn = new ServiceConnection() {
            @Override // android.content.ServiceConnection
            public void onServiceConnected(ComponentName name, IBinder service) {
                CheckSensorsActivity.this.mUDBService = ((UDBService.LocalBinder) service).getService();
                CheckSensorsActivity.this.mUDBService.addDataChangeInterFace(CheckSensorsActivity.this);
            }

            @Override // android.content.ServiceConnection
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Flag 0 omits BIND_AUTO_CREATE, so this binding does not create the service. The
        // connection arrives only while UDBService is already running, which AirPixApplication
        // arranges at startup.
        bindService(this.mIntent, this.mConn, 0);
    }

    @Override // com.norveto.airpix.BaseActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed only if the service ever connected. unbindService is still
        // called in every case, because onCreate always called bindService.
        if (this.mUDBService != null) {
            this.mUDBService.removeDataChangeInterFace(this);
        }
        unbindService(this.mConn);
    }

    @OnClick({R.id.btnback, R.id.calib_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back button finishes the screen. The calibration button either finishes after
        // completion or starts calibration. Any other id does nothing.
        if (id != R.id.btnback) {
            if (id == R.id.calib_button) {
                if (this.mChecked) {
                    finish();
                    return;
                }
                Log.e("CalibSensorsActivity", "onViewClicked: ");
                // Calibration starts only when the service is bound and its mPixairConnect flag is
                // set; otherwise a one-button notice is shown.
                if (this.mUDBService != null && this.mUDBService.mPixairConnect) {
                    // INVISIBLE: the button keeps its space while hidden and comes back when
                    // progress reaches 100.
                    this.mCalibButton.setVisibility(View.INVISIBLE);
                    CMD_MSG_ID_2GD_CALIB_SW calibSw = new CMD_MSG_ID_2GD_CALIB_SW();
                    // The packet is built with calib_sensors set to 3, packed to bytes and sent
                    // twice in a row through the service.
                    calibSw.calib_sensors = 3;
                    byte[] data_to_send = calibSw.pack();
                    this.mUDBService.sendData(data_to_send);
                    this.mUDBService.sendData(data_to_send);
                    // Switch to the progress layout.
                    this.mLinearLayout_correct.setVisibility(View.GONE);
                    this.mLinearLayout_checking.setVisibility(View.VISIBLE);
                    return;
                }
                // The cancel text is passed as null and both listener methods are empty, so
                // pressing the button triggers no further action in this class.
                PixAlerDialog pixAlerDialog = new PixAlerDialog(this.mContext);
                pixAlerDialog.setTitle(getString(R.string.tip));
                pixAlerDialog.setMsg(getString(R.string.drone_unconnect));
                pixAlerDialog.setButtonCancle(null);
                pixAlerDialog.setButtonConfir(getString(R.string.str_ok));
                pixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override // com.norveto.airpix.utils.PixAlerDialog.OnButtonClickLisener
                    public void OnCancleButtonClick() {
                    }

                    @Override // com.norveto.airpix.utils.PixAlerDialog.OnButtonClickLisener
                    public void OnConfirmButtonClick() {
                    }
                });
                pixAlerDialog.show();
                return;
            }
            return;
        }
        finish();
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM data) {
        if (!this.mChecked) {
            // Below 100, the bar and a percent label follow the reported value; for example, 42
            // sets the bar to 42 and the label to 42%.
            if (data.acc_calib_progress < 100) {
                this.mProgressBar.setProgress(data.acc_calib_progress);
                this.tv_progress.setText(((int) data.acc_calib_progress) + "%");
                return;
            }
            // At 100 or more the flag is set first, so later system messages are ignored. The bar
            // is pinned, both of its drawables become the checked image, and the button reappears
            // with completion text so that the next click finishes the screen.
            this.mChecked = true;
            this.mProgressBar.setProgress(data.acc_calib_progress);
            this.mProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.checked));
            this.mProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.checked));
            this.tv_progress.setText(R.string.calibration_completion);
            this.mCalibButton.setVisibility(View.VISIBLE);
            this.mCalibButton.setText(R.string.acc_correct_complete);
        }
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onConnectStateChange(boolean state) {
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChangeRecogniton(CMD_MSG_HAND_RECOGNITION data) {
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChangeSigle(CMD_MSG_SIGLE data) {
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS data) {
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW data) {
    }

    @Override // com.norveto.airpix.BaseActivity, com.norveto.airpix.DataChangeInterFace
    public void onDataChange_upgrad(CMD_MSG_UPGRADE data) {
    }
}
