/*
 * Base screen for the app. It implements every DataChangeInterFace callback as a no-op, so
 * subclasses override only the messages they use. It adds two helpers: an asynchronous HTTP GET
 * whose outcome is reported through NetWorkCallBack, and a single reusable progress dialog. The
 * lifecycle overrides only call through to AppCompatActivity.
 */
package com.norveto.airpix;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norveto.airpix.utils.CMD_MSG_HAND_RECOGNITION;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaseActivity extends AppCompatActivity implements DataChangeInterFace {
    private static String TAG = "ConnectionBase";
    protected boolean mIsWiFiConnected;
    private ProgressDialog mProgressDialog;

    /**
     * Exactly one of the two methods is called per request. Both run on OkHttp's worker thread, so
     * any UI work must be posted to the main thread.
     */
    interface NetWorkCallBack {
        void onFailure();

        void onSuccess(String str);
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChangeSigle(CMD_MSG_SIGLE data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChangeRecogniton(CMD_MSG_HAND_RECOGNITION data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChange_upgrad(CMD_MSG_UPGRADE data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW data) {
    }

    @Override // com.norveto.airpix.DataChangeInterFace
    public void onConnectStateChange(boolean state) {
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new OkHttpClient on each call, enqueues a GET and returns at once. A malformed URL
     * makes Request.Builder.url throw here, on the caller's thread, before anything is sent.
     */
    protected void controlCamera(String mUrl, final NetWorkCallBack netWorkCallBack) {
        new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException e) {
                netWorkCallBack.onFailure();
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                // A 2xx response passes its whole body as a string to onSuccess, and string() also
                // closes the body. Any other status closes the response and reports onFailure with
                // no status or message.
                if (response.isSuccessful()) {
                    String res = response.body().string();
                    netWorkCallBack.onSuccess(res);
                    return;
                }
                response.close();
                netWorkCallBack.onFailure();
            }
        });
    }

    /**
     * The first call creates and shows a dialog that cannot be cancelled by the user. Later calls
     * reuse that dialog, change its message and show it again.
     */
    protected void showProgressDialog(String msg) {
        if (this.mProgressDialog == null) {
            this.mProgressDialog = ProgressDialog.show(this, null, msg, false, false);
            return;
        }
        this.mProgressDialog.setMessage(msg);
        this.mProgressDialog.show();
    }

    /**
     * Does nothing if no dialog was ever created or if it is already hidden. The dialog object is
     * kept for reuse by showProgressDialog.
     */
    protected void dismissProgressDialog() {
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }
}
