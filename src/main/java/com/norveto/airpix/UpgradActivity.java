/*
 * Checks and installs firmware for two devices: the aircraft, over the bound UDBService link, and
 * the camera, over HTTP. For the aircraft, a bundled binary is split into 128-byte packets and the
 * aircraft is asked to enter update mode. Each packet index the aircraft then requests is
 * answered, until an index past the end triggers a closing packet that carries the whole-file CRC.
 * For the camera, a bundled package is copied to storage, the camera is asked over HTTP whether it
 * accepts that version and length, and the file is then uploaded. HTTP callbacks and the TCP
 * status reader post numbered messages to mHandler, which updates views on the main thread;
 * mUpgrading is shared by both paths, and both buttons refuse to start while it is set.
 */
package com.norveto.airpix;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.AEEToast;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE_end;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.utils.PixAlerDialog;
import com.norveto.airpix.utils.ProgressRequestBody;
import com.norveto.crc.CRCUtis;
import com.melnovio.utils.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives UDBService data callbacks through the onDataChange* and onConnectStateChange overrides
 * once onServiceConnected registers it, and stops receiving them when onDestroy removes it.
 */
public class UpgradActivity extends BaseActivity {
    private static final String TAG = "SubSettingsActivity";

    public static final String FIRMWARE_UPDATE_FRAGMENT = "firmware_update_fragment";
    public static final String KEY_SUB_EXTRAS = "sub_extras";
    public static final String KEY_SUB_FROM = "sub_from";
    public static final String KEY_SUB_FRAGMENT = "sub_fragment";
    private ImageButton btnBack;
    /**
     * CRC over the whole firmware image, computed in generateUavData; only its low 16 bits are
     * sent, as bytes 6 and 7 of the closing packet.
     */
    public int mCRC_all;
    /**
     * Full firmware image read from assets; the packet list is cut from it.
     */
    public byte[] mAllData;

    public Context mContext;
    /**
     * Passed to setResult in onDestroy; nothing in this class changes it from 0.
     */
    private int iFrom = 0;
    //是否正在退出
    public boolean mDestroy = false;
    /**
     * Payload size of each aircraft packet in bytes; for example, a 300-byte image becomes packets
     * of 128, 128 and 44 bytes.
     */
    private short perlengt = 128;
    /**
     * Ordered packet payloads; the position in this list is the packet index the aircraft asks
     * for, so the list must not be changed while a transfer runs.
     */
    List<byte[]> mUavFileDataList = new ArrayList<>();


    /**
     * Views are injected by ButterKnife.bind in onCreate and may only be used after that call.
     */
    @BindView(R.id.btnback)
    ImageView mBtnBack;
    @BindView(R.id.btnupgradeuav)
    Button mUavButton;
    @BindView(R.id.btnUpdateCam)
    Button mCameraUpdateButton;
    @BindView(R.id.test_upgrade_dec)
    TextView mUpgradeDec;
    @BindView(R.id.test_camera_pb)
    ProgressBar mProgressCameraBar;


    @BindView(R.id.uavversion)
    TextView mUavVersion;
    @BindView(R.id.cameraversion)
    TextView mCameraVersion;
    @BindView(R.id.currentversion)
    TextView mCameraVersionMsg;

    /**
     * Wait dialog shared by the aircraft and camera paths; null means no dialog is up, and each
     * path creates a dialog and timer only when it is null, so repeated messages never stack
     * dialogs.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Loop flag for TcpThread; closeTcp clears it to end the reconnect loop.
     */
    boolean serving = true;

    public Intent mIntent;
    public ServiceConnection mConn;
    /**
     * Null until onServiceConnected runs; startUpdateUav returns early while it is null.
     */
    public UDBService mUDBService;
    /**
     * True while a transfer is being prepared or is running; both button handlers show a waiting
     * toast instead of starting a second one.
     */
    public boolean mUpgrading;


    /**
     * Target aircraft version; comparisons strip the leading "V" first.
     */
    private final String UAVVersionLast = "V1.15.18";//无人机最新版本
    /**
     * Name of the bundled camera package, used both as the asset to read and as the file name of
     * the copy on storage.
     */
    private final String CameraVersionLastst = "SD_Airpix_0.6.7.0.20210319.sw";//相机最新版本
    /**
     * Numeric form of the camera target, used by checkVersion and sent as -softversion in the
     * upgrade query.
     */
    private final String CameraVersionLastst_num = "0.6.7.0.20210319";//相机最新版本过滤
    /**
     * Last packet index sent; reset to 0 for each new image.
     */
    public int mSendIndex = 0;
    Fragment f = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound view fields have nothing to
        // attach to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_settings_layout);
        ButterKnife.bind(this);
        mContext = this;

        // With flags 0 (no BIND_AUTO_CREATE), the connection completes only if the service is
        // already running, so mUDBService can remain null.
        mIntent = new Intent(this, UDBService.class);
        bindService(mIntent, mConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                UDBService.LocalBinder binder = (UDBService.LocalBinder) service;
                mUDBService = binder.getService();
                // Registers this activity for the service's data callbacks; onDestroy removes it
                // again.
                mUDBService.addDataChangeInterFace(UpgradActivity.this);

                Log.e(TAG, "onServiceConnected: " + mUDBService.toString());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, 0);
    }

    //升级消息
    public void SetUpgradeDec(String msg) {
        mUpgradeDec.setText(msg);
    }

    //相机升级消息
    private void SetCameraUpdateMsg(String msg) {
        mCameraVersionMsg.setText(msg);
    }

    //uav显示
    private void SetUav(String version) {
        mUavVersion.setText(version);//当前版本
    }


    @OnClick({R.id.btnback, R.id.btnupgradeuav, R.id.btnUpdateCam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnback:
                finish();
                break;
            case R.id.btnupgradeuav://升级飞机
                // This button does not set mUpgrading itself; the flag becomes true when the first
                // packet request arrives in onDataChange_upgrad.
                if (!mUpgrading) {
                    test_upgrade_uav();
                } else {
                    AEEToast.toastOne(mContext, getString(R.string.upd_fw_waiting));
                }
                break;
            case R.id.btnUpdateCam://升级相机
                if (!mUpgrading) {
                    // Set before the synchronous asset copy, so further taps are rejected while
                    // the copy and the HTTP check are in progress.
                    mUpgrading = true;
                    test_upgrade_camera(CameraVersionLastst);
                } else {
                    AEEToast.toastOne(mContext, getString(R.string.upd_fw_waiting));
                }

                break;
            default:
                break;
        }
    }

    /**
     * 升级无人机
     */
    public void test_upgrade_uav() {
        // The packets must exist before the start request goes out, because the aircraft's reply
        // to it immediately sends packet 0 from mUavFileDataList.
        generateUavData();
        startUpdateUav();
    }

    /**
     * 比较当前版本号
     * 比较输入版本号
     */
    private boolean checkVersion(String curversion, String inversion) {
        //当前版本不低于输入版本返回true（不需要更新）
        //当前版本低于输入版本返回false（需要更新）
        if (curversion.equals(inversion)) {
            // An exact string match ends early; "V1.15.18" and "1.15.18" do not match here and go
            // on to be parsed.
            return true;
        } else {
            //格式化版本号
            String[] curv = curversion.replace("V", "").replace("\r\n", "").split("\\.");
            String[] inv = inversion.replace("V", "").split("\\.");
            int len1 = curv.length;
            for (int i = 0; i < len1; i++) {
                int v1 = Integer.valueOf(curv[i]);
                int v2 = Integer.valueOf(inv[i]);
                if (v1 == v2) continue;
                // The first field that differs decides the result.
                return v1 > v2;
            }
        }
        // Every compared field was equal, so the version counts as current.
        return true;
    }

    /**
     * Counts system messages so that camera polling can be throttled.
     */
    int systemMessageCount = 0;

    @Override
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM cmd_msg_id_gd_system) {
        // Reads the static copy held by UDBService rather than the parameter.
        SetUav(UDBService.mCmd_msg_id_gd_system.mVer);//当前版本
        checkVersion(UDBService.mCmd_msg_id_gd_system.mVer, UAVVersionLast.replace("V", ""));
        //更新相机版本显示，相机的版本32跟随数据变化更改即可
        systemMessageCount++;
        // Polls the camera on every eighth system message (the 8th, the 16th and so on), and not
        // while an upgrade is running.
        if (systemMessageCount % 8 == 0) {//对频率有要求，此处暂时用忽略多次请求
            if (!mUpgrading) {
                getcameraVersion();
            }
        }
    }

    /**
     * Requests the camera's device attributes and keeps the value after the last "=", with quotes
     * and semicolons removed and the final dot-separated segment dropped. For example, a reply
     * ending softversion="0.6.7.0.20201105"; becomes 0.6.7.0.20201105 and then 0.6.7.0. The result
     * is handed to the main thread as message 16, and a failed request changes nothing.
     */
    private void getcameraVersion() {
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getdeviceattr.cgi", new NetWorkCallBack() {
            @Override
            public void onSuccess(String data) {
                //取最后一个字段，去掉引号、分号以及最后一段
                String[] values = data.split("=");
                mCameraversion = values[values.length - 1].replace("\"", "").replace(";", "");
                // A value without any dot cannot be trimmed; the version is cleared and no message
                // is posted, so the display keeps its previous text.
                if (mCameraversion.lastIndexOf(".") < 0) {
                    mCameraversion = null;
                    return;
                }
                mCameraversion = mCameraversion.substring(0, mCameraversion.lastIndexOf("."));
                // Sent through the handler because this callback runs on an OkHttp thread, not the
                // main thread.
                Message msg = mHandler.obtainMessage();
                msg.what = 16;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Written on the network thread and read by handler case 16; it is set to null on a link
     * change or on a reply it cannot parse.
     */
    public String mCameraversion = "";
    /**
     * Built on the thread that constructs the activity, so its messages run on the main thread.
     * Codes: 10 shows a toast, 11 sets the camera status text, 12 shows upload percent, 13 marks
     * the upload as done, 14 carries TCP status, 15 carries a version reply, 16 applies the parsed
     * camera version.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once onDestroy has set mDestroy, queued messages are dropped without touching views.
            if (mDestroy) {
                return;
            }
            switch (msg.what) {
                case 10:
                    Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 11:
                    SetCameraUpdateMsg((String) msg.obj);
                    break;
                case 12:
                    // obj is the boxed int posted by onRequestProgress.
                    int curprogress = (int) msg.obj;
                    Log.e(TAG, "handleMessage: 进度：" + curprogress);
                    SetCameraUpdateMsg("正在上传文件，请等待 " + curprogress + "%");
                    break;
                case 13:
                    SetCameraUpdateMsg("文件上传完成，相机正在升级,待升级完成后请重新连接飞机");
                    //等待相机升级约80秒
                    if (mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog(mContext);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setMessage(getString(R.string.updating));
                        mProgressDialog.show();
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    // Waits on a worker thread so the UI stays live. The result is
                                    // applied on the UI thread only if the screen is still open
                                    // and the dialog is still showing.
                                    Thread.sleep(80000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Switches back to the main thread before touching views, because
                                // this code runs on the timer thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!mDestroy && mProgressDialog != null && mProgressDialog.isShowing()) {
                                            mProgressDialog.cancel();
                                            mProgressDialog = null;
                                            mUpgradeDec.setText("升级成功");
                                            PixAlerDialog dialog = new PixAlerDialog(mContext);
                                            dialog.setTitle(getString(R.string.tip));
                                            dialog.setMsg("升级成功");
                                            dialog.setButtonCancle(null);
                                            dialog.setButtonConfir(getString(R.string.str_ok));
                                            dialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                                                @Override
                                                public void OnConfirmButtonClick() {
                                                    // Confirming re-reads the camera version, which
                                                    // refreshes the display through message 16.
                                                    getcameraVersion();
                                                }

                                                @Override
                                                public void OnCancleButtonClick() {
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                });
                            }
                        }.start();
                    }
                    break;
                case 14:
                    // Raw text read from the TCP status connection.
                    String status = (String) msg.obj;
                    if (status.contains("updating")) {//正在升级
                        SetCameraUpdateMsg("文件上传完成，相机正在升级,请等待");
                        if (mProgressDialog == null) {
                            mProgressDialog = new ProgressDialog(mContext);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.setMessage(getString(R.string.updating));
                            mProgressDialog.show();
                        }
                    } else if (status.contains("updateCompleted")) {//升级完成
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.cancel();
                            mProgressDialog = null;
                        }
                        //升级完成后，效验相机版本
                        controlCameraVersion();
                        AEEToast.toastOne(mContext, getString(R.string.upd_finish));
                        SetCameraUpdateMsg(getString(R.string.upd_finish));
                        // Tells the status server to stop sending and then ends the reader's loops
                        // through closeTcp.
                        mTcpThread.sendTcpData("stopsendMSG".getBytes());
                        mTcpThread.closeTcp();
                    } else {//升级相机错误
                        Log.e(TAG, "handleMessage:升级相机错误： " + status);
                    }
                    //继续检查是否包含版本信息
                case 15://请求版本
                    String verinfo = (String) msg.obj;//如 softversion="0.6.7.0.20201105";
                    if (verinfo.contains("softversion")) {
                        // Splitting on double quotes puts the quoted value second from the end:
                        // softversion="0.6.7.0.20201105"; gives [softversion=, 0.6.7.0.20201105,
                        // ;], and index length-2 is the version.
                        String[] infos = verinfo.split("\"");
                        String softversion = infos[infos.length - 2];
                        SetCameraUpdateMsg(getString(R.string.cameraversion) + softversion);
                    }
                    break;
                case 16://解析版本号
                    mCameraVersion.setText(mCameraversion);
                    boolean cameraUpToDate = checkVersion(mCameraversion, CameraVersionLastst_num);
                    if (cameraUpToDate) {
                        mCameraVersionMsg.setText(R.string.camera_newtest);
                        mCameraUpdateButton.setEnabled(false);
                    } else {
                        SetCameraUpdateMsg(getString(R.string.there_is_a_new_version) + "0.6.7.0");
                        mCameraUpdateButton.setEnabled(true);
                    }

                    // The aircraft check is skipped until the service has received at least one
                    // system message.
                    if (UDBService.mCmd_msg_id_gd_system != null) {
                        boolean uavUpToDate = checkVersion(UDBService.mCmd_msg_id_gd_system.mVer, UAVVersionLast.replace("V", ""));
                        if (uavUpToDate) {
                            SetUpgradeDec(getString(R.string.the_current_version_does_not_need_to_be_updated));
                            mUavButton.setEnabled(false);
                        } else {
                            SetUpgradeDec(getString(R.string.there_is_a_new_version) + UAVVersionLast);
                            mUavButton.setEnabled(true);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onConnectStateChange(boolean connect) {
        // Clears the cached camera version on any link change, so an old value is not shown as
        // current.
        mCameraversion = null;
    }

    /**
     * Answers each packet request from the aircraft. An index inside the list resends that chunk
     * and shows progress as index*100/size; for example, index 50 of 200 shows 25%. An index at or
     * past the end sends the closing packet. Negative indexes are ignored, and so are all requests
     * while the list is empty.
     */
    @Override
    public void onDataChange_upgrad(CMD_MSG_UPGRADE cmd_msg_upgrade) {
        if (mUavFileDataList != null && mUavFileDataList.size() > 0) {
            Log.e(TAG, "handleMessage: index=" + cmd_msg_upgrade.index);
            if (cmd_msg_upgrade.index >= 0 && cmd_msg_upgrade.index < mUavFileDataList.size()) {
                mUpgrading = true;
                CMD_MSG_UPGRADE upgrade = new CMD_MSG_UPGRADE();
                upgrade.mBytes = mUavFileDataList.get(cmd_msg_upgrade.index);
                upgrade.index = cmd_msg_upgrade.index;
                byte[] packbytes = upgrade.pack();
                mUDBService.sendData(packbytes);
                mSendIndex = cmd_msg_upgrade.index;
                // Integer division; the last packet of 200 shows 99%, and 100% is never displayed.
                int progress = cmd_msg_upgrade.index * 100 / mUavFileDataList.size();
                SetUpgradeDec(getString(R.string.sendingdata) + progress + "%");
            } else if (cmd_msg_upgrade.index > 0) {
                // Ten-byte closing payload; bytes 6 and 7 are overwritten with the high and low
                // bytes of mCRC_all, so a CRC of 0x1A2B gives 0x1A then 0x2B.
                byte[] mBytes = new byte[]{(byte) 254, (byte) 254, (byte) 254, (byte) 254, (byte) 254, (byte) 254, 0, 0, (byte) 254, (byte) 254};
                mBytes[6] = (byte) (mCRC_all >> 8);
                mBytes[7] = (byte) (mCRC_all);
                CMD_MSG_UPGRADE_end end = new CMD_MSG_UPGRADE_end();
                end.mBytes = mBytes;
                byte[] array = end.pack();
                mUDBService.sendData(array);
                SetUpgradeDec(getString(R.string.send_all));
                // Shows one wait dialog and starts an 8-second timer, after which the dialog is
                // closed and success is reported on the main thread.
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setMessage(getString(R.string.upgradeversiontip));
                    mProgressDialog.show();
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(8000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Acts only if the dialog is still up, so it does nothing if
                                    // something else has already closed it.
                                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                        mProgressDialog.cancel();
                                        mProgressDialog = null;
                                        SetUpgradeDec("升级成功");
                                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                            mProgressDialog.cancel();
                                            mUpgradeDec.setText("升级成功");
                                            PixAlerDialog dialog = new PixAlerDialog(mContext);
                                            dialog.setTitle(getString(R.string.tip));
                                            dialog.setMsg(getString(R.string.not_connected));
                                            dialog.setButtonCancle(null);
                                            dialog.setButtonConfir(getString(R.string.str_ok));
                                            dialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                                                @Override
                                                public void OnConfirmButtonClick() {
                                                }

                                                @Override
                                                public void OnCancleButtonClick() {
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                }
                            });
                        }
                    }.start();
                }
                // Cleared as soon as the closing packet has been sent, so the transfer no longer
                // blocks the buttons.
                mUpgrading = false;
            }
        }
    }

    /**
     * These message types need no action on this screen.
     */
    @Override
    public void onDataChangeSigle(CMD_MSG_SIGLE cmd_msg_sigle) {

    }

    @Override
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS cmd_msg_id_gd_status) {

    }

    @Override
    public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW cmd_msg_id_2gd_calib_sw) {
        // Update_now equal to 1 means the aircraft has entered update mode; sending packet 0
        // starts the transfer, and onDataChange_upgrad drives every packet after it.
        if (cmd_msg_id_2gd_calib_sw.Update_now == 1) {//飞机升级状态开始
            if (mUavFileDataList != null && mUavFileDataList.size() > 0) {
                CMD_MSG_UPGRADE firstdata = new CMD_MSG_UPGRADE();
                firstdata.mBytes = mUavFileDataList.get(0);
                firstdata.index = 0;
                byte[] sendbytes = firstdata.pack();
                mUDBService.sendData(sendbytes);
            }
        }
    }

    /**
     * Sends the update-mode request, with Update_now=1; nothing is sent while the service is
     * unbound.
     */
    private void startUpdateUav() {
        if (mUDBService == null) {
            return;
        }
        CMD_MSG_ID_2GD_CALIB_SW calib_sw = new CMD_MSG_ID_2GD_CALIB_SW();
        calib_sw.Update_now = 1;
        byte[] bytes = calib_sw.pack();
        mUDBService.sendData(bytes);
    }

    /**
     * Reads the bundled image fully into memory, computes its CRC and slices it into
     * perlengt-sized chunks. Resetting the list and mSendIndex first means each run starts from
     * packet 0. If the asset cannot be opened, the method returns with an empty list, so later
     * aircraft replies send nothing.
     */
    private void generateUavData() {
        SetUpgradeDec("正在获取固件升级包数据");
        mUavFileDataList.clear();
        mSendIndex = 0;
        InputStream in = null;
        try {
            in = getResources().getAssets().open("V1.15.18.bin");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (in == null) return;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            mAllData = bos.toByteArray();

        } catch (IOException e) {
        } finally {
            try {
                bos.close();
                in.close();
            } catch (IOException e) {
            }
        }
        mCRC_all = CRCUtis.CRC_ALL(mAllData);
        int datalengt = mAllData.length;
        // The first chunk is created before the loop, so an empty image still leaves one 128-byte
        // chunk of zeros in the list.
        byte[] bytes = new byte[perlengt];
        mUavFileDataList.add(bytes);
        int current = 0;
        int index = 0;
        while (current < datalengt) {
            // When a chunk is full, the next one is sized to what remains, up to perlengt. With
            // 300 bytes, a new 128-byte chunk starts at byte 128 (172 left), and a 44-byte chunk
            // starts at byte 256. With exactly 256 bytes, the else branch gives a 128-byte chunk.
            if (index == perlengt) {//当前包已填满，开始新包
                index = 0;
                int oversize = datalengt - current;
                if (oversize > perlengt) {
                    bytes = new byte[perlengt];
                } else {
                    bytes = new byte[oversize];
                    Log.e(TAG, "test_upgrade_uav: " + oversize);
                }
                mUavFileDataList.add(bytes);
            }
            bytes[index] = mAllData[current];
            current++;
            index++;
        }
        SetUpgradeDec("正在发送升级请求,等待飞机回应");
    }

    /**
     * Uploads the package to BASE + "sd" after posting a start message. The progress callback
     * never touches views: it posts message 12 with bytesWritten*100/contentLength (512000 of
     * 2048000 gives 25) while bytes are sent, and message 13 when done.
     */
    private void postFileToCamera(File file) {
        Message message = mHandler.obtainMessage();
        message.what = 11;
        message.obj = getString(R.string.startUpload);
        mHandler.sendMessage(message);

        FileUtils fileUtils = new FileUtils();
        fileUtils.upLoadFile(BaseConfig.BASE + "sd", file, new ProgressRequestBody.ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritte, long contentLength, boolean done) {
                long curr = bytesWritte * 100 / contentLength;
                Log.e(TAG, "onRequestProgress: " + curr);
                Log.e(TAG, "onRequestProgress: " + bytesWritte + "   " + contentLength);

                if (done) {
                    // The upload is finished, so the flag is cleared and message 13 starts the
                    // 80-second wait dialog.
                    mUpgrading = false;
                    Message message = mHandler.obtainMessage();
                    message.what = 13;
                    message.obj = getString(R.string.send_all);
                    mHandler.sendMessage(message);
                } else {
                    // The flag stays set while bytes are still being sent.
                    mUpgrading = true;
                    Message message = mHandler.obtainMessage();
                    message.what = 12;
                    message.obj = (int) curr;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onRequestSuccess() {

            }
        });
    }

    @Override
    protected void onResume() {
        // The camera version is refreshed each time the screen comes to the front.
        super.onResume();//获取相机版本号
        getcameraVersion();
    }

    /**
     * Copies the bundled package to <root>/airpix/<filename>, then asks the camera, through
     * checkupgradepktinfo, whether it will take that model, version and length; the reply decides
     * whether postFileToCamera runs. The asset read is always CameraVersionLastst, and filename
     * only names the copy. The copy runs on the calling thread.
     */
    public void test_upgrade_camera(String filename) {
        Log.v("teswt", "20201107-----------filename=" + filename);
        File dir = new File(CommonUtil.getRootFilePath() + "airpix");
        if (!dir.exists()) {
            // mkdir creates only the last directory level; the root path must already exist.
            dir.mkdir();
        } else {
            Log.v("teswt", "20201107-----------filedir exist=" + dir);
        }
        InputStream in = null;
        OutputStream out = null;
        File file = new File(CommonUtil.getRootFilePath() + "airpix/" + filename);
        try {
            in = getAssets().open(CameraVersionLastst);
            if (in != null) {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[2048];
                int len;
                mUpgrading = true;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } else {
                Toast.makeText(mContext, "获取不到升级文件", Toast.LENGTH_SHORT).show();
                mUpgrading = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            mUpgrading = false;
            return;
        } finally {
            try {
                if (out != null) out.close();
                if (in != null) in.close();
            } catch (IOException e) {
            }
        }

        boolean exists = file.exists();
        if (exists) {
            if (file.canRead()) {
                Log.v("teswt", "20201107-----------canRead=true");
                Log.e(TAG, "test_upgrade_camera: " + file.length());
                // For example: BASE +
                // "cgi-bin/hisnet/checkupgradepktinfo.cgi?&-model=Airpix&-softversion=0.6.7.0.20210319&-pktlen="
                // followed by the file size in bytes.
                String url = BaseConfig.BASE + "cgi-bin/hisnet/checkupgradepktinfo.cgi?&" + "-model=Airpix&-softversion=" + CameraVersionLastst_num + "&-pktlen=" + file.length();
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();
                Call call = okHttpClient.newCall(request);
                SetCameraUpdateMsg(getString(R.string.cameraversion));
                // The callbacks run on an OkHttp thread, so results reach the views only through
                // mHandler.
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = mHandler.obtainMessage();
                        message.what = 11;
                        message.obj = "请求升级失败，请检查连接状态";
                        mHandler.sendMessage(message);
                        mUpgrading = false;
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The message starts with the failure text, and each recognised reply
                        // overwrites it.
                        Message message = mHandler.obtainMessage();
                        message.what = 11;
                        message.obj = "请求升级失败 ";
                        if (response.isSuccessful()) {
                            String ret = response.body().string();
                            Log.e(TAG, "onResponse: " + ret);
                            // A reply containing "offset" or "4444" starts the upload; the early
                            // return skips the reset below, so mUpgrading stays set during the
                            // upload.
                            if (ret.contains("offset")) {
                                message.obj = "请求升级成功";
                                mHandler.sendMessage(message);
                                postFileToCamera(file);
                                return;
                            } else if (ret.contains("4444")) {
                                message.obj = "正在升级";//4444
                                mHandler.sendMessage(message);
                                postFileToCamera(file);
                                return;
                            } else if (ret.contains("not enough mem")) {
                                message.obj = "没有内存卡";
                                mUpgrading = false;
                            } else if (ret.contains("2222")) {
                                message.obj = "已经是最新版本";
                                mUpgrading = false;
                            }
                        }
                        // Reached for every reply that does not start an upload, including non-2xx
                        // responses; the attempt is over, so the button may be tapped again.
                        mUpgrading = false;
                        mHandler.sendMessage(message);
                    }
                });
            } else {
                Toast.makeText(mContext, "获取不到升级文件", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.v("teswt", "20201107-----------exists=false");
            mUpgrading = false;
        }
    }


    /**
     * Fetches the device attributes again after an update. On a 2xx reply, the whole body goes to
     * the handler as message 15, where the softversion value is shown; any other reply, or a
     * failed request, ends in a message 10 toast.
     */
    private void controlCameraVersion() {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(BaseConfig.BASE + "cgi-bin/hisnet/getdeviceattr.cgi")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = mHandler.obtainMessage();
                msg.what = 10;
                msg.obj = "获取相机版本失败，请检查连接状态";//fail request camera version
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = mHandler.obtainMessage();
                msg.what = 10;
                msg.obj = "获取相机版本失败 ";
                if (response.isSuccessful()) {
                    // Only a successful reply switches the message to code 15, carrying the body.
                    msg.what = 15;
                    msg.obj = response.body().string();
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * mDestroy is set before the activity unregisters and unbinds, so handler messages and timers
     * still queued find it and leave views alone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(iFrom);
        mDestroy = true;
        if (mUDBService != null) {
            mUDBService.removeDataChangeInterFace(this);
        }
        unbindService(mConn);
    }

    /**
     * Runs a GET request on OkHttp's thread and hands the result to netWorkCallBack on that same
     * thread; non-2xx replies are treated like network failures.
     */
    private void controlCamera(String url, NetWorkCallBack netWorkCallBack) {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                netWorkCallBack.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    netWorkCallBack.onSuccess(response.body().string());
                } else {
                    netWorkCallBack.onFailure();
                }
            }
        });
    }


    /**
     * Callback used by controlCamera; both methods are called from a network thread.
     */
    interface NetWorkCallBack {
        void onSuccess(String data);

        void onFailure();
    }

    /**
     * Keeps a status connection to BaseConfig.HOST on port 58999, retrying every 5 seconds until
     * it connects. After connecting, it waits 1 second, sends "getUpdateStatus", then polls every
     * 300 ms and forwards each read longer than 3 bytes to the handler as message 14. When the
     * connection ends, it closes the socket and, while serving is set, starts connecting again.
     */
    private class TcpThread extends Thread {
        Socket socket = null;
        private boolean connectting = true;

        @Override
        public void run() {
            serving = true;
            while (serving) {
                connectting = true;
                while (connectting) {
                    try {
                        socket = new Socket(BaseConfig.HOST, 58999);
                        // Read timeout of 5 seconds on the socket.
                        socket.setSoTimeout(5000);
                        connectting = false;
                        Log.e(TAG, "run: tcp已连接");
                    } catch (IOException e) {
                        Log.e(TAG, "run: SocketServerThread  创建ServerSocket失败 5秒后重新连接");
                        SystemClock.sleep(5000);
                        e.printStackTrace();
                    }
                }
                try {
                    mOut = socket.getOutputStream();
                    mIn = socket.getInputStream();
                } catch (Exception e) {
                    Log.e(TAG, "获取输入流失败");
                    e.printStackTrace();
                    // If the streams cannot be obtained, control goes back to the top of the
                    // reconnect loop.
                    continue;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    mOut.write("getUpdateStatus".getBytes());
                    Log.e(TAG, "run: 发送请求升级状态成功");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    while (serving && mIn != null) {
                        // Reads only when bytes are available, so the loop never blocks in read
                        // and rechecks serving at least every 300 ms.
                        if (mIn.available() > 0) {
                            Thread.sleep(10);
                            byte buff[] = new byte[1024];
                            int len = mIn.read(buff);
                            // Reads of 3 bytes or fewer are dropped without being reported.
                            if (len > 3) {
                                String status = new String(buff, 0, len);
                                Log.e(TAG, "获取tcp数据: " + status);
                                Message message = mHandler.obtainMessage();
                                message.what = 14;
                                message.obj = status;
                                mHandler.sendMessage(message);
                            }
                        }
                        Thread.sleep(300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (socket != null) {
                        try {
                            if (mOut != null) mOut.close();
                            if (mIn != null) {
                                mIn.close();
                                // Nulling mIn makes the inner loop's condition fail on the next
                                // pass.
                                mIn = null;
                            }
                            if (socket.isInputShutdown()) socket.shutdownInput();
                            if (socket.isOutputShutdown()) socket.shutdownOutput();
                            socket.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e(TAG, "服务器断开，正在重新连接服务器");
            }
        }

        /**
         * Clears both flags: the retry loop stops after its current attempt, the reader loop ends
         * at its next check of serving, and the outer loop then exits.
         */
        public void closeTcp() {
            serving = false;
            connectting = false;
        }

        //发送TCP数据
        public void sendTcpData(byte[] data) {
            if (mOut != null) {
                try {
                    mOut.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Streams set by TcpThread.run and shared with sendTcpData.
     */
    public OutputStream mOut;
    public InputStream mIn;
    public TcpThread mTcpThread;


}
