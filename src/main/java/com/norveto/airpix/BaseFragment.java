/*
 * Base fragment that gives every DataChangeInterFace callback an empty body, so subclasses
 * override only the messages they need. It also offers controlCamera, an asynchronous HTTP GET
 * reported through the public NetWorkCallBack interface. It holds no state of its own besides the
 * log tag.
 */
package com.norveto.airpix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

public class BaseFragment extends Fragment implements DataChangeInterFace {
    protected static final String TAG = "BaseFragment";

    /**
     * Public, unlike the package-private interface of the same name in BaseActivity, which lets
     * classes outside this package implement it.
     */
    public interface NetWorkCallBack {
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

    /**
     * Runs the empty setActionbar hook first, then returns whatever Fragment's own onCreateView
     * builds.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionbar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    private void setActionbar() {
    }

    /**
     * Same flow as BaseActivity.controlCamera: a new client per call and callbacks on OkHttp's
     * worker thread. A 2xx response sends its body string to onSuccess; network errors and other
     * statuses go to onFailure. The fragment may be detached by the time a callback arrives, so
     * callback code should check that before touching views.
     */
    protected void controlCamera(String mUrl, final NetWorkCallBack netWorkCallBack) {
        new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException e) {
                netWorkCallBack.onFailure();
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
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
}
