/*
 * Shows media entries under four tabs (camera pictures, camera videos, local pictures, local
 * videos), using lists and download status that the fragment observes from a GalleryViewModel. Tab
 * changes ask the view model for the matching list and record the tab in mState. The list observer
 * and mHandler later read mState to choose the text shown for an empty list. onResume starts a
 * background thread that polls MainActivity for its UDBService, registers this fragment with it
 * and reloads the last shown kind of list; onPause unregisters it. Select mode, delete and
 * download go through onViewClicked, with delete and download confirmed in a PixAlerDialog.
 */
package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.BaseFragment;
import com.norveto.airpix.DataChangeInterFace;
import com.norveto.airpix.MainActivity;
import com.norveto.airpix.R;
import com.norveto.airpix.UDBService;
import com.norveto.airpix.utils.CMD_MSG_ID_2GD_CALIB_SW;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_STATUS;
import com.norveto.airpix.utils.CMD_MSG_ID_GD_SYSTEM;
import com.norveto.airpix.utils.CMD_MSG_SIGLE;
import com.norveto.airpix.utils.CMD_MSG_UPGRADE;
import com.norveto.airpix.utils.PixAlerDialog;

import java.util.List;

/**
 * The fragment serves as three listeners: tab changes, the select-all checkbox (attached only
 * while select mode is on) and UDBService data callbacks, whose bodies here are all empty, so only
 * the registration has any effect.
 */
public class GalleryFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener,DataChangeInterFace {

    private static final String TAG = "GalleryFragment";
    /**
     * These stay null until ButterKnife.bind in onCreateView assigns them from the
     * fragment_gallery layout, and GalleryFragment_ViewBinding.unbind sets them back to null.
     */
    @BindView(R.id.action_bar_2)
    TextView mActionBar2;
    @BindView(R.id.gallerry_messeg)
    TextView gallerry_messeg;
    @BindView(R.id.gallery_camera_select)
    Button mGalleryCameraSelect;
    @BindView(R.id.camera_bar)
    RelativeLayout mCameraBar;
    @BindView(R.id.gallery_camera_picture)
    Button mGalleryCameraPicture;
    @BindView(R.id.gallery_camera_video)
    Button mGalleryCameraVideo;
    @BindView(R.id.gallery_local_picture)
    Button mGalleryLocalPicture;
    @BindView(R.id.gallery_local_video)
    Button mGalleryLocalVideo;
    @BindView(R.id.gallery_lv)
    RecyclerView mGalleryLv;
    @BindView(R.id.gallery_select_all)
    CheckBox mGallerySelectAll;
    @BindView(R.id.gallery_delete)
    Button mGalleryDelete;
    @BindView(R.id.gallery_downlaod)
    Button mGalleryDownlaod;
    @BindView(R.id.gallery_radio)
    RadioGroup mGalleryRadio;
    @BindView(R.id.gallery_view_control)
    RelativeLayout mGalleryViewControl;
    @BindView(R.id.gallery_downlaodstate)
    TextView mGalleryDownlaodstate;
    private GalleryViewModel galleryViewModel;
    public PixAlerDialog mPixAlerDialog;
    /**
     * Holds the last list the view model delivered; onResume reads the file type of its first
     * entry to decide which list to reload.
     */
    public List<PitureBean> mPitureBeans;
    /**
     * The onResume polling thread writes this and main-thread code reads it; volatile makes that
     * write visible across the threads.
     */
    public volatile UDBService mUdbService;
    public GalleryDateAdapter mGalleryAdapter;
    /**
     * Holds the activity captured in onCreateView, which the download toasts use.
     */
    public Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Binding must come before any @BindView field is used, or those fields are still null.
        ButterKnife.bind(this, root);
        mContext = getActivity();
        mGalleryAdapter = new GalleryDateAdapter(getContext());
        mGalleryLv.setLayoutManager(new LinearLayoutManager(getContext()));
        mGalleryLv.setAdapter(mGalleryAdapter);
        mGalleryRadio.setOnCheckedChangeListener(this);
        // Each delivered list replaces mPitureBeans and the adapter data. On a null or empty list,
        // the two local tabs set fixed no-local text. The connected camera tabs leave the text to
        // getSdState's reply through mHandler.
        galleryViewModel.getRemodeData().observe(this, new Observer<List<PitureBean>>() {
            @Override
            public void onChanged(List<PitureBean> mPitureBeans) {
                GalleryFragment.this.mPitureBeans = mPitureBeans;
                mGalleryAdapter.setData(GalleryFragment.this.mPitureBeans);
                if (mPitureBeans == null || mPitureBeans.size() == 0) {
                    gallerry_messeg.setVisibility(View.VISIBLE);
                    if (mUdbService != null && mUdbService.mPixairConnect) {
                        switch (mState) {
                            case 1:
                                getSdState();
                                break;
                            case 2:
                                getSdState();
                                break;
                            case 3:
                                gallerry_messeg.setText(R.string.no_local_piture);
                                break;
                            case 4:
                                gallerry_messeg.setText(R.string.no_local_video);
                                break;
                        }
                    } else {
                        switch (mState) {
                            case 1:
                                gallerry_messeg.setText(R.string.un_connect);
                                break;
                            case 2:
                                gallerry_messeg.setText(R.string.un_connect);
                                break;
                            case 3:
                                gallerry_messeg.setText(R.string.no_local_piture);
                                break;
                            case 4:
                                gallerry_messeg.setText(R.string.no_local_video);
                                break;
                        }
                        getSdState();
                    }
                } else {
                    gallerry_messeg.setVisibility(View.GONE);
                }
                Log.e(TAG, "onChanged: ");
            }
        });
        // A status containing either of the two marker phrases ends the download display: the
        // status line is hidden and the text is shown as a toast. Any other non-empty text is
        // shown in the status line, which is made visible if it was gone.
        galleryViewModel.getDownlaodState().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.contains("下载完成")) {
                    mGalleryDownlaodstate.setVisibility(View.GONE);
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                } else if (s.contains("下载取消")) {
                    mGalleryDownlaodstate.setVisibility(View.GONE);
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();

                } else {
                    if ("".equals(s)) {
                        mGalleryDownlaodstate.setVisibility(View.GONE);
                    } else {
                        if (mGalleryDownlaodstate.getVisibility() == View.GONE) {
                            mGalleryDownlaodstate.setVisibility(View.VISIBLE);
                        }
                        mGalleryDownlaodstate.setText(s);
                    }
                }

            }
        });
        // The first load is camera pictures, matching mState's starting value of 1.
        galleryViewModel.getRemodePiture();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mUdbService != null) {
            // Stops the UDBService callbacks while paused; onResume adds this fragment back.
            mUdbService.removeDataChangeInterFace(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        gallerry_messeg.setText("");
        // Polling runs off the main thread, so its one-second sleeps don't block the UI. The loop
        // ends once the service is found or the fragment is no longer attached to an activity.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Wait until the activity has its service bound
                while (mUdbService == null) {
                    if (getActivity() == null)
                        break;
                    // The cast assumes the host is MainActivity. mUDBService stays null until the
                    // activity has it, so the loop tries again each second.
                    mUdbService = ((MainActivity) getActivity()).mUDBService;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (mUdbService != null) {
                    mUdbService.addDataChangeInterFace(GalleryFragment.this);

                }
                // Reloads the same kind of list as the first shown entry: file type 0 gives camera
                // pictures, 1 camera videos, 2 local pictures, 3 local videos. Any other type
                // reloads nothing.
                if (mPitureBeans != null && mPitureBeans.size() > 0) {
                    switch (mPitureBeans.get(0).getFileType()) {
                        case 0:
                            galleryViewModel.getRemodePiture();
                            break;
                        case 1:
                            galleryViewModel.getRemodeVideo();
                            break;
                        case 2:
                            galleryViewModel.getLocalphoto();
                            break;
                        case 3:
                            galleryViewModel.getLocalVideo();
                            break;
                    }
                } else {
                    // With no list yet, it falls back to the camera pictures tab. The tab is
                    // checked on the main thread, as its listener changes views.
                    mGalleryRadio.post(new Runnable() {
                        @Override
                        public void run() {
                            mGalleryRadio.check(R.id.gallery_camera_picture);
                        }
                    });
                    galleryViewModel.getRemodePiture();
                }
            }
        }.start();
    }

    /**
     * The handler carries getSdState's result to the views. What 34 shows the SD-card-not-detected
     * hint and makes the message visible. What 35 sets the empty text for the tab in mState; for
     * example, mState 2 gives no_video.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 34:
                    gallerry_messeg.setText(R.string.hint_sdcard_not_detected);
                    gallerry_messeg.setVisibility(View.VISIBLE);
                    break;
                case 35:
                    switch (mState) {
                        case 1:
                            gallerry_messeg.setText(R.string.no_pitrue);
                            break;
                        case 2:
                            gallerry_messeg.setText(R.string.no_video);
                            break;
                        case 3:
                            gallerry_messeg.setText(R.string.no_local_piture);
                            break;
                        case 4:
                            gallerry_messeg.setText(R.string.no_local_video);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Queries the camera's SD status at BaseConfig.BASE plus the CGI path. The callback touches no
     * views and only posts a message for mHandler. A failed request posts nothing, so the current
     * message stays.
     */
    private void getSdState() {
        controlCamera(BaseConfig.BASE + "cgi-bin/hisnet/getsdstatus.cgi", new NetWorkCallBack() {
            @Override
            public void onSuccess(String msg_back) {
                Log.e(TAG, "onSuccess: " + msg_back);
                Message msg = mHandler.obtainMessage();
                // Status 0, 2 or 3 means no usable SD card
                if (msg_back.contains("sdstatus=\"0\"") || msg_back.contains("sdstatus=\"2\"") || msg_back.contains("sdstatus=\"3\"")) {
                    msg.what = 34;
                    mHandler.sendMessageDelayed(msg, 10);
                } else {
                    msg.what = 35;
                    mHandler.sendMessageDelayed(msg, 10);
                }
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Holds the current tab: 1 camera pictures, 2 camera videos, 3 local pictures, 4 local videos,
     * as set in onCheckedChanged.
     */
    public int mState = 1;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Camera tabs load only while the service reports a connection. Otherwise they show the
        // not-connected text and mState keeps its old value. Local tabs always load and hide the
        // download button, and camera tabs show it again.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.gallery_camera_picture:
                if (mUdbService != null && mUdbService.mPixairConnect) {
                    galleryViewModel.getRemodePiture();
                    mState = 1;
                } else {
                    gallerry_messeg.setText(R.string.un_connect);
                    gallerry_messeg.setVisibility(View.VISIBLE);
                }
                mGalleryDownlaod.setVisibility(View.VISIBLE);
                break;
            case R.id.gallery_camera_video:
                if (mUdbService != null && mUdbService.mPixairConnect) {
                    galleryViewModel.getRemodeVideo();
                    mState = 2;
                } else {
                    gallerry_messeg.setText(R.string.un_connect);
                    gallerry_messeg.setVisibility(View.VISIBLE);
                }
                mGalleryDownlaod.setVisibility(View.VISIBLE);
                break;
            case R.id.gallery_local_picture:
                galleryViewModel.getLocalphoto();
                mGalleryDownlaod.setVisibility(View.GONE);
                mState = 3;
                break;
            case R.id.gallery_local_video:
                galleryViewModel.getLocalVideo();
                mGalleryDownlaod.setVisibility(View.GONE);
                mState = 4;
                break;
        }
        // Clears select-all on every tab switch. If it was checked while select mode is on, its
        // listener fires, so this also calls selectAll(false).
        mGallerySelectAll.setChecked(false);
    }

    /**
     * Connection changes are not acted on here; other code reads mPixairConnect directly when it
     * needs the connection state.
     */
    @Override
    public void onConnectStateChange(boolean connect) {
    }

    @Override
    public void onDataChangeStatu(CMD_MSG_ID_GD_STATUS cmd_msg_id_gd_status) {

    }

    @Override
    public void onDataChange_calib_sw(CMD_MSG_ID_2GD_CALIB_SW cmd_msg_id_2gd_calib_sw) {

    }

    @Override
    public void onDataChangeSystem(CMD_MSG_ID_GD_SYSTEM cmd_msg_id_gd_system) {

    }

    @Override
    public void onDataChangeSigle(CMD_MSG_SIGLE cmd_msg_sigle) {

    }

    @Override
    public void onDataChange_upgrad(CMD_MSG_UPGRADE cmd_msg_upgrade) {

    }

    /**
     * A single handler serves the three buttons, with its clicks forwarded by
     * GalleryFragment_ViewBinding.
     */
    @OnClick({R.id.gallery_camera_select, R.id.gallery_delete, R.id.gallery_downlaod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gallery_camera_select: {
                // Turning select mode off removes the select-all listener, so a later setChecked,
                // such as the one in onCheckedChanged, no longer reaches selectAll. It also
                // cancels any running download.
                if (mGalleryViewControl.getVisibility() == View.VISIBLE) {
                    mGalleryViewControl.setVisibility(View.GONE);
                    mGalleryAdapter.setSelectMode(false);
                    mGallerySelectAll.setOnCheckedChangeListener(null);
                    mGalleryCameraSelect.setText(getResources().getString(R.string.select));
                    galleryViewModel.cancleDownLoad();
                } else {
                    mGalleryViewControl.setVisibility(View.VISIBLE);
                    mGallerySelectAll.setOnCheckedChangeListener(this);
                    mGalleryAdapter.setSelectMode(true);
                    mGalleryCameraSelect.setText(getResources().getString(R.string.cancel));
                }
                // Redraws all rows so they pick up the new select mode.
                mGalleryAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.gallery_delete: {
                // A new dialog is built on each click. Removal happens only on confirm, and cancel
                // does nothing.
                mPixAlerDialog = new PixAlerDialog(getContext());
                mPixAlerDialog.setTitle(getResources().getString(R.string.tip));
                mPixAlerDialog.setMsg(getString(R.string.delete_aler));
                mPixAlerDialog.setButtonConfir(getResources().getString(R.string.str_ok));
                mPixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override
                    public void OnConfirmButtonClick() {
                        galleryViewModel.removeSeleted();
                    }

                    @Override
                    public void OnCancleButtonClick() {
                    }
                });
                mPixAlerDialog.show();
                break;
            }
            case R.id.gallery_downlaod: {
                mPixAlerDialog = new PixAlerDialog(getContext());
                mPixAlerDialog.setTitle(getResources().getString(R.string.tip));
                mPixAlerDialog.setMsg(getString(R.string.downlaod_aler));
                mPixAlerDialog.setButtonConfir(getResources().getString(R.string.str_ok));
                mPixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override
                    public void OnConfirmButtonClick() {
                        // The status line is shown at once, before the first text arrives through
                        // getDownlaodState.
                        mGalleryDownlaodstate.setVisibility(View.VISIBLE);
                        galleryViewModel.downloadSelected();
                    }

                    @Override
                    public void OnCancleButtonClick() {
                    }
                });
                mPixAlerDialog.show();
                break;
            }
        }
    }

    /**
     * Runs only while select mode is on, because this listener is attached only then; it passes
     * the checkbox state to the view model.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        galleryViewModel.selectAll(isChecked);
    }
}
