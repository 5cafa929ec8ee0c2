/*
 * Shows the connection screen: whether the drone link is up, the drone and camera versions, and
 * the camera's NTSC/PAL video standard. A background thread waits for the host activity's
 * UDBService and registers this fragment for its data callbacks; onDataChangeSystem then refreshes
 * the labels and, on every eighth message, queries the camera again. Camera queries run as a chain
 * of controlCamera HTTP calls, each started from the previous one's success: version, then work
 * mode, then video standard, then clock. The shared fields cameraState and mNTSCstatu carry
 * results from one step to the next and to the click handlers.
 */
package com.norveto.airpix.ui.home.connectPix;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.BaseFragment;
import com.norveto.airpix.CheckSensorsActivity;
import com.norveto.airpix.MainActivity;
import com.norveto.airpix.R;
import com.norveto.airpix.UDBService;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.PixAlerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConnectFragment extends BaseFragment {
    @BindView(R.id.bt_connect)
    Button mBtConnect;
    @BindView(R.id.tv_uav_version)
    TextView mUavVersion;

    @BindView(R.id.tv_camera_version)
    TextView mCameraVersion;
    @BindView(R.id.tvcalib)
    TextView tvcalib;

    @BindView(R.id.select_Airpix)
    LinearLayout mSelectAirpix;
    @BindView(R.id.rv_connect_discover)
    RecyclerView mRvConnectDiscover;

    @BindView(R.id.tv_connect_version)
    TextView mTvConnectVersion;

    @BindView(R.id.connect_np)
    TextView mConnectNp;

    private ConnectViewModel homeViewModel;
    /**
     * Camera firmware version as parsed by getcameraVersion, or null when unknown;
     * setUavVersion(null) clears it, and onDataChangeSystem shows or hides its label from it.
     */
    public String mCameraversion;
    /**
     * True when the last VIDEOMODE reply contained NTSC, false otherwise, including before any
     * reply, so the label reads PAL until the camera answers.
     */
    public boolean mNTSCstatu;

    /**
     * Set by the polling thread in onCreateView once the activity exposes its service; while null,
     * onViewClicked treats the drone as not connected.
     */
    public UDBService mUdbService;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(ConnectViewModel.class);

        View root = inflater.inflate(R.layout.fragment_connect, container, false);

        // Fills every @BindView field from root and hooks the two @OnClick ids, so it must run
        // before the fields are used just below.
        ButterKnife.bind(this, root);

        // Two columns; the adapter always reports eight items, so the grid shows four rows of the
        // same item layout.
        mRvConnectDiscover.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvConnectDiscover.setAdapter(new ConnectGaideAdapter(getContext()));

        homeViewModel.getText().observe(this.getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> list) {
            }
        });

        mTvConnectVersion.setText("App版本：1.43");

        // Poll until the activity's service is available, then register for data updates
        new Thread() {
            @Override
            public void run() {
                super.run();
                MainActivity activity;
                // Ends once the service is found or the fragment has no activity; the cast assumes
                // the host is MainActivity.
                while (mUdbService == null && (activity = (MainActivity) getActivity()) != null) {
                    mUdbService = activity.mUDBService;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Registration happens after the sleep, so even a service found on the first
                    // pass is registered one second later; the loop then ends, so this runs once
                    // per thread.
                    if (mUdbService != null)
                        mUdbService.addDataChangeInterFace(ConnectFragment.this);
                }
            }
        }.start();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取相机版本
        getcameraVersion();
    }

    /**
     * Called with the drone's version string from each system message; null means no version,
     * which also resets the camera version so onDataChangeSystem hides that label.
     */
    public void setUavVersion(String ver) {
        if (ver == null) {
            mUavVersion.setVisibility(View.GONE);
            tvcalib.setVisibility(View.GONE);
            mCameraversion = null;
            mCameraVersion.setVisibility(View.GONE);
            mBtConnect.setText(getResources().getString(R.string.connect));
        } else {
            tvcalib.setVisibility(View.VISIBLE);
            mUavVersion.setVisibility(View.VISIBLE);
            mBtConnect.setText(getResources().getString(R.string.calibrate));
            mUavVersion.setText(getString(R.string.droneversion) + ver);
        }

    }

    @OnClick({R.id.bt_connect, R.id.connect_np})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_connect:
                // With no service or no live link, the button opens the connect dialog that leads
                // to Wi-Fi settings; once connected, the same button, relabelled calibrate by
                // setUavVersion, opens the sensor check screen.
                if (mUdbService == null || !mUdbService.mPixairConnect) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                    View dialogView = View.inflate(getContext(), R.layout.dialog_connect, null);
                    dialog.setView(dialogView);
                    final AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                    // The holder is not stored: ButterKnife binds its buttons to dialogView, and
                    // their click listeners keep it reachable while the dialog exists.
                    new ConnectDialogHolder(alertDialog, dialogView);
                } else {
                    Intent intent = new Intent(getActivity(), CheckSensorsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.connect_np:
                PixAlerDialog pixAlerDialog = new PixAlerDialog(getActivity());
                pixAlerDialog.setTitle(getString(R.string.tip));
                // The message names the standard the camera would switch to, the opposite of
                // mNTSCstatu: while the camera reports NTSC the dialog offers PAL.
                pixAlerDialog.setMsg(getString(R.string.changealer) + (!mNTSCstatu ? "NTSC" : "PAL"));
                pixAlerDialog.setButtonConfir(getString(R.string.str_ok));
                pixAlerDialog.setButtonCancle(getString(R.string.cancel));
                pixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override
                    public void OnConfirmButtonClick() {
                        // Confirming sends the switch; the label changes only on a later system
                        // message, after getCameraN_P has read the standard again.
                        changeCameraN_P();
                    }

                    @Override
                    public void OnCancleButtonClick() {

                    }
                });
                pixAlerDialog.show();
                break;
        }
    }

    /**
     * Inner class so its handler can call the fragment's startActivity; it keeps the dialog so
     * either button can close it.
     */
    class ConnectDialogHolder {
        @BindView(R.id.dialog_connect_cancle)
        Button mDialogConnectCancle;
        @BindView(R.id.dialog_connect_setting)
        Button mDialogConnectSetting;

        AlertDialog alertDialog;

        ConnectDialogHolder(AlertDialog alertDialog, View dialogView) {
            ButterKnife.bind(this, dialogView);
            this.alertDialog = alertDialog;
        }

        @OnClick({R.id.dialog_connect_cancle, R.id.dialog_connect_setting})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.dialog_connect_cancle:
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    break;
                case R.id.dialog_connect_setting:
                    // The dialog is closed after the system Wi-Fi settings are launched, so it is
                    // no longer open when the user comes back.
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    break;
            }

        }
    }

    /**
     * 0 when the last work-mode reply contained PHOTO, 1 for any other reply, and 0 before the
     * first reply; getCameraN_P and changeCameraN_P pick the PHOTO or NORM_REC workmode parameter
     * from it.
     */
    int cameraState = 0;

    //相机状态
    private void getCameraState() {
        // Second step of the chain started by getcameraVersion; success always continues to
        // getCameraN_P, while a failure ends the chain and keeps the previous state.
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getworkmode.cgi?", new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("BaseFragment", "onSuccess: " + result);
                if (result.contains("PHOTO")) {
                    cameraState = 0;
                } else {
                    cameraState = 1;
                }

                getCameraN_P();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void setDate() {
        //设置相机时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Current time as fourteen digits, from year down to seconds, in the device's default time
        // zone; timeformat is fixed to 0 and timezone is sent empty.
        String format = dateFormat.format(new Date(System.currentTimeMillis()));
        Log.e("BaseFragment", "setDate: " + format);
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/setsystime.cgi?&-time=" + format
                + "&-timeformat=0&-timezone=", new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("BaseFragment", "setDate onSuccess: " + result);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    //获取相机PAL,NTSC
    private void getCameraN_P() {
        String url = "";
        // Asks for the standard of the mode the camera is in, so the reply matches what
        // changeCameraN_P will later change.
        if (cameraState == 0) {
            url = BaseConfig.BASE + "cgi-bin/hisnet/getcamparam.cgi?-workmode=PHOTO&-type=VIDEOMODE";
        } else url = BaseConfig.BASE + "cgi-bin/hisnet/getcamparam.cgi?-workmode=NORM_REC&-type=VIDEOMODE";
        controlCamera(url, new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.e("BaseFragment", "onSuccess: " + result);
                if (result.contains("NTSC")) {
                    mNTSCstatu = true;
                } else {
                    mNTSCstatu = false;
                }

                // Clock sync is the last step, so it also runs after every standard change
                // confirmed through changeCameraN_P.
                setDate();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    //修改相机PAL,NTSC
    private void changeCameraN_P() {
        // Both branches request the opposite of the standard last read, NTSC becoming PAL and
        // anything else becoming NTSC, in NORM_REC when cameraState is 1 and in PHOTO otherwise.
        // On success the standard is read again, so mNTSCstatu reflects what the camera reports
        // rather than what was requested.
        if (cameraState == 1) {
            String url = "";
            if (mNTSCstatu) {
                url = BaseConfig.BASE + "cgi-bin/hisnet/setcamparam.cgi?-workmode=NORM_REC&-type=VIDEOMODE&-value=PAL";
            } else {
                url = BaseConfig.BASE + "cgi-bin/hisnet/setcamparam.cgi?-workmode=NORM_REC&-type=VIDEOMODE&-value=NTSC";
            }

            controlCamera(url, new NetWorkCallBack() {
                @Override
                public void onSuccess(String result) {
                    getCameraN_P();
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            String url = "";
            if (mNTSCstatu) {
                url = BaseConfig.BASE + "cgi-bin/hisnet/setcamparam.cgi?-workmode=PHOTO&-type=VIDEOMODE&-value=PAL";
            } else {
                url = BaseConfig.BASE + "cgi-bin/hisnet/setcamparam.cgi?-workmode=PHOTO&-type=VIDEOMODE&-value=NTSC";
            }

            controlCamera(url, new NetWorkCallBack() {
                @Override
                public void onSuccess(String result) {
                    getCameraN_P();
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Counts system messages. Messages 8, 16, 24 and so on refresh the camera version.
     */
    int systemMessageCount = 0;

    @Override
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM gdSystem) {
        // mBtConnect is null before ButterKnife binds the views and after they are unbound, so
        // messages arriving then are ignored instead of touching missing views.
        if (mBtConnect == null) {
            return;
        }
        Log.e("BaseFragment", "onDataChangeSystem: " + gdSystem.toString());
        // A null mVer hides the versions and clears mCameraversion, so the block below then hides
        // the camera label too.
        setUavVersion(gdSystem.mVer);

        if (mNTSCstatu) mConnectNp.setText("NTSC");
        else mConnectNp.setText("PAL");

        // Refresh the camera version every 8th message
        systemMessageCount++;
        if (systemMessageCount % 8 == 0) {
            getcameraVersion();
        }

        if (mCameraversion != null) {
            mCameraVersion.setVisibility(View.VISIBLE);
            mCameraVersion.setText("相机版本：" + mCameraversion);
        } else {
            mCameraVersion.setVisibility(View.GONE);
            mCameraVersion.setText("");
        }
    }

    /**
     * Keeps the text after the last '=', strips quotes and semicolons, and drops everything from
     * the last '.'. For example ="V1.2.3"; gives V1.2. A value with no '.', such as an error or
     * empty body, leaves no camera version.
     */
    private void getcameraVersion() {
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getdeviceattr.cgi", new NetWorkCallBack() {
            @Override
            public void onSuccess(String result) {
                String strings[] = result.split("=");
                mCameraversion = strings[strings.length - 1];
                mCameraversion = mCameraversion.replace("\"", "").replace(";", "");
                if (mCameraversion.lastIndexOf(".") < 0) {
                    mCameraversion = null;
                    return;
                }
                mCameraversion = mCameraversion.substring(0, mCameraversion.lastIndexOf("."));
                // Only a parsed version starts the rest of the chain; when no '.' is found, the
                // state, standard and clock steps are all skipped.
                getCameraState();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS gdStatus) {
        Log.e("BaseFragment", "onDataChangeStatu: " + gdStatus.toString());
    }

    @Override
    public void onConnectStateChange(boolean isConnect) {
        // Any of these still null means the views are not bound, so the callback is ignored.
        if (mUavVersion == null || mBtConnect == null || tvcalib == null || mCameraVersion == null) {
            return;
        }
        if (!isConnect) {
            mUavVersion.setVisibility(View.GONE);
            mCameraVersion.setVisibility(View.GONE);
            tvcalib.setVisibility(View.GONE);
            mBtConnect.setText(getResources().getString(R.string.connect));
        } else {
            tvcalib.setVisibility(View.VISIBLE);
            mUavVersion.setVisibility(View.VISIBLE);
            mBtConnect.setText(getResources().getString(R.string.calibrate));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null means the polling thread never found the service and so never registered this
        // fragment.
        if (mUdbService != null) {
            mUdbService.removeDataChangeInterFace(this);
        }
    }
}
