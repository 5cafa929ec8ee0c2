/*
 * Shows a swipeable pager of media entries passed in through the launching intent, with a title
 * bar and actions to download, share, edit and delete the entry on screen. Types 0 and 1 are
 * remote entries whose path is appended to BaseConfig.BASE and saved into pix/photo or pix/norm on
 * external storage. Types 2 and 3 are local files that can be shared, and type 2 can also be
 * edited. mPosition, mPitureBean and mSaveFile must stay in step with the visible page, so the
 * page listener, delete, download and reload paths all rebuild or reassign them together. Download
 * progress reaches the UI only through mHandler messages. Edited results come back through
 * onActivityResult, are copied into the folder, and the folder is then reloaded.
 */
package com.norveto.airpix.ui.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.R;
import com.norveto.airpix.utils.PixAlerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import ly.img.android.pesdk.PhotoEditorSettingsList;
import ly.img.android.pesdk.VideoEditorSettingsList;
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic;
import ly.img.android.pesdk.assets.font.basic.FontPackBasic;
import ly.img.android.pesdk.assets.frame.basic.FramePackBasic;
import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic;
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons;
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes;
import ly.img.android.pesdk.backend.model.EditorSDKResult;
import ly.img.android.pesdk.backend.model.state.LoadSettings;
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.ui.activity.EditorBuilder;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigFrame;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigText;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the adapter's DownloadLisener, so a page can start downloadFile as well as the
 * download button.
 */
public class PhotoActivity extends AppCompatActivity implements SamplePagerAdapter.DownloadLisener {
    private static final String TAG = "PhotoActivity";
    @BindView(R.id.photo_vp)
    PixViewPager mPhotoVp;
    @BindView(R.id.camera_bar)
    LinearLayout mCameraBar;
    @BindView(R.id.btnback)
    ImageView mActionBar1;
    @BindView(R.id.action_bar_2)
    TextView mActionBar2;
    @BindView(R.id.action_bar_download)
    public ImageView mActionBarDownload;
    @BindView(R.id.action_bar_delete)
    ImageView mActionBarDelete;
    @BindView(R.id.action_bar_share)
    ImageView mActionBarShare;
    @BindView(R.id.action_bar_edit)
    ImageView mActionBarEdit;
    public Context mContext;
    public List<PitureBean> mPitureBeans;
    public PitureBean mPitureBean;
    public SamplePagerAdapter mSamplePagerAdapter;
    /**
     * Request code passed to both editors; onActivityResult acts only on results that carry it.
     */
    public int PESDK_RESULT = 100;
    /**
     * Index into mPitureBeans of the page on screen. It is set from the intent, by page selection,
     * by delete, and by the folder reloads.
     */
    public int mPosition;
    /**
     * Set just before a download request starts and cleared on failure or when the received length
     * reaches the total. While it is set, further download taps only show a toast.
     */
    boolean photoDownLoading = false;
    /**
     * For local entries this is the file at getPath(). For remote entries it is the target inside
     * pix/photo or pix/norm. Share and edit both read it, so it must point at the current entry.
     */
    public File mSaveFile;
    /**
     * Name given to the copy of an edited file. getLocalphoto searches for this name to land on
     * the new copy.
     */
    public String mFileName;
    public ProgressDialog mProgressDialog;
    public PixAlerDialog mPixAlerDialog;
    public PhotoViewModel mPhotoViewModel;

    /**
     * Message codes: 0 carries a percentage in obj for the progress bar, 1 means the download
     * finished, 2 means it failed. Each case checks the dialog first because messages can arrive
     * after it was dismissed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int currentPos = (int) msg.obj;
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.setProgress(currentPos);
                    }
                    break;
                case 1:
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        Toast.makeText(mContext, getString(R.string.文件已经下载), Toast.LENGTH_SHORT).show();
                        // The button is hidden only when a dialog was showing at completion.
                        mActionBarDownload.setVisibility(View.GONE);
                    }
                    // A fresh adapter makes the pager recreate its pages for the current list. The
                    // position and title are then restored, because setAdapter resets the pager.
                    mSamplePagerAdapter = new SamplePagerAdapter(mPitureBeans, mContext);
                    mSamplePagerAdapter.setDownloadLisener(PhotoActivity.this);
                    mPhotoVp.setAdapter(mSamplePagerAdapter);
                    mPhotoVp.setCurrentItem(mPosition);
                    mPitureBean = mPitureBeans.get(mPosition);
                    mActionBar2.setText(mPitureBean.getFileName());
                    break;
                case 2:
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();
        mPhotoViewModel = ViewModelProviders.of(this).get(PhotoViewModel.class);
        setContentView(R.layout.activity_photo);
        mContext = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a serializable list under "PITUREBEANS" and an index under "POSITION" that
            // defaults to 0. The list must hold an entry at that index.
            mPitureBeans = (List<PitureBean>) intent.getSerializableExtra("PITUREBEANS");
            mPosition = intent.getIntExtra("POSITION", 0);
            mPitureBean = mPitureBeans.get(mPosition);
            mActionBar2.setText(mPitureBean.getFileName());
            // Types 2 and 3 are already on the device, so download is hidden and share is offered.
            // Only type 2 gets the edit button.
            if (mPitureBean.getFileType() == 2 || mPitureBean.getFileType() == 3) {
                if (mPitureBean.getFileType() == 2) {
                    mActionBarEdit.setVisibility(View.VISIBLE);
                } else {
                    mActionBarEdit.setVisibility(View.GONE);
                }
                mActionBarDownload.setVisibility(View.GONE);
                mActionBarShare.setVisibility(View.VISIBLE);
                mSaveFile = new File(mPitureBean.getPath());
            } else {
                // Type 0 maps to pix/photo and any other remote type to pix/norm. For example, a
                // type 1 entry named a.mp4 maps to <external>/pix/norm/a.mp4, and download is
                // offered only if no such file exists yet.
                if (mPitureBean.getFileType() == 0) {
                    mSaveFile = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + mPitureBean.getFileName());
                } else {
                    mSaveFile = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + mPitureBean.getFileName());
                }
                if (mSaveFile.exists() && mSaveFile.isFile()) {
                    mActionBarDownload.setVisibility(View.GONE);
                } else {
                    mActionBarDownload.setVisibility(View.VISIBLE);
                }
                mActionBarShare.setVisibility(View.GONE);
                mActionBarEdit.setVisibility(View.GONE);
            }
        }
        // The adapter is built after the extras are read, because it needs the list.
        mSamplePagerAdapter = new SamplePagerAdapter(mPitureBeans, mContext);
        mPhotoVp.setAdapter(mSamplePagerAdapter);
        mPhotoVp.setCurrentItem(mPosition);
        mSamplePagerAdapter.setDownloadLisener(this);
        mPhotoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared state on the newly selected page so the buttons act on that
                // entry.
                mPosition = position;
                mPitureBean = mPitureBeans.get(position);
                // Entries with short file names are skipped
                if (mPitureBean.getFileName().length() < 11) {
                    mPhotoVp.setCurrentItem(position + 1);
                }
                // Only the download button is toggled here. Share and edit keep the visibility
                // that onCreate chose for the first entry.
                if (mPitureBean.getFileType() == 2 || mPitureBean.getFileType() == 3) {
                    mActionBarDownload.setVisibility(View.GONE);
                    mSaveFile = new File(mPitureBean.getPath());
                } else {
                    if (mPitureBean.getFileType() == 0) {
                        mSaveFile = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + mPitureBean.getFileName());
                    } else {
                        mSaveFile = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + mPitureBean.getFileName());
                    }
                    if (mSaveFile.exists() && mSaveFile.isFile()) {
                        mActionBarDownload.setVisibility(View.GONE);
                    } else {
                        mActionBarDownload.setVisibility(View.VISIBLE);
                    }
                }
                mActionBar2.setText(mPitureBean.getFileName());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * On API 21 and later, makes the status bar transparent, lets content lay out behind it, and
     * requests dark status bar icons.
     */
    private void initState() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);//把状态栏设置为透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Ids that have no case in the switch, action_bar_1 and action_bar_2, are bound but do nothing
     * when tapped.
     */
    @OnClick({R.id.action_bar_edit, R.id.btnback, R.id.action_bar_delete, R.id.action_bar_download, R.id.action_bar_1, R.id.action_bar_share, R.id.action_bar_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnback:
                finish();
                break;
            case R.id.action_bar_download:
                downloadFile();
                break;
            case R.id.action_bar_share:
                allShare(mPitureBean);
                break;
            case R.id.action_bar_edit:
                // Edit passes a file Uri for mSaveFile. Type 2 opens the photo editor and anything
                // else opens the video editor.
                Uri imageUri = Uri.fromFile(mSaveFile);
                if (mPitureBean.getFileType() == 2) {
                    openPhotoEditor(imageUri);
                } else {
                    openVideoEditor(imageUri);
                }
                break;
            case R.id.action_bar_delete:
                mPixAlerDialog = new PixAlerDialog(mContext);
                mPixAlerDialog.setTitle(getString(R.string.tip));
                mPixAlerDialog.setMsg(getString(R.string.delete_aler));
                mPixAlerDialog.setButtonConfir(getString(R.string.str_ok));
                mPixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override
                    public void OnConfirmButtonClick() {

                        // Local types (2 and 3) are deleted from disk. Remote types go through a
                        // request to the device's deletefile.cgi. The list is updated right away
                        // in both cases, without waiting for the outcome.
                        if (mPitureBean.getFileType() > 1) {
                            File file = new File(mPitureBean.getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                        } else {
                            removeRemodeFile(mPitureBean.getPath());
                        }
                        mPitureBeans.remove(mPitureBean);
                        Toast.makeText(mContext, getString(R.string.msg_delete_success), Toast.LENGTH_SHORT).show();
                        // Steps back one page after a delete. For example, deleting index 3 of 5
                        // shows the entry now at index 2. Deleting index 0 stays at 0 if anything
                        // remains, and the activity closes when the list is empty.
                        if (mPosition > 0) {
                            mPosition--;
                        } else {
                            if (mPitureBeans.size() > 0) {
                                mPosition = 0;
                            } else {
                                finish();
                                return;
                            }
                        }
                        // The adapter is rebuilt rather than notified, so the pager drops the
                        // removed page. Position and title are then restored as in the download
                        // path.
                        mSamplePagerAdapter = new SamplePagerAdapter(mPitureBeans, mContext);
                        mSamplePagerAdapter.setDownloadLisener(PhotoActivity.this);
                        mPhotoVp.setAdapter(mSamplePagerAdapter);
                        mPhotoVp.setCurrentItem(mPosition);
                        mPitureBean = mPitureBeans.get(mPosition);
                        mActionBar2.setText(mPitureBean.getFileName());
                    }

                    @Override
                    public void OnCancleButtonClick() {

                    }
                });
                mPixAlerDialog.show();

                break;
        }
    }

    /**
     * Photo editor configuration using the SDK's basic filter, font, frame and overlay packs plus
     * the emoticon and shape sticker categories.
     */
    private SettingsList createPesdkSettingsList() {
        // Set up the SettingsList
        final PhotoEditorSettingsList settingsList = new PhotoEditorSettingsList();
        settingsList.getSettingsModel(UiConfigFilter.class)
                .setFilterList(FilterPackBasic.getFilterPack());
        settingsList.getSettingsModel(UiConfigText.class)
                .setFontList(FontPackBasic.getFontPack());
        settingsList.getSettingsModel(UiConfigFrame.class)
                .setFrameList(FramePackBasic.getFramePack());
        settingsList.getSettingsModel(UiConfigOverlay.class)
                .setOverlayList(OverlayPackBasic.getOverlayPack());
        settingsList.getSettingsModel(UiConfigSticker.class)
                .setStickerLists(
                        StickerPackEmoticons.getStickerCategory(),
                        StickerPackShapes.getStickerCategory());
        return settingsList;
    }

    /**
     * Same asset setup as the photo editor, applied to the video editor's settings.
     */
    private SettingsList createVideoPesdkSettingsList() {
        // Set up the SettingsList
        final VideoEditorSettingsList settingsList = new VideoEditorSettingsList();
        settingsList.getSettingsModel(UiConfigFilter.class)
                .setFilterList(FilterPackBasic.getFilterPack());
        settingsList.getSettingsModel(UiConfigText.class)
                .setFontList(FontPackBasic.getFontPack());
        settingsList.getSettingsModel(UiConfigFrame.class)
                .setFrameList(FramePackBasic.getFramePack());
        settingsList.getSettingsModel(UiConfigOverlay.class)
                .setOverlayList(OverlayPackBasic.getOverlayPack());
        settingsList.getSettingsModel(UiConfigSticker.class)
                .setStickerLists(
                        StickerPackEmoticons.getStickerCategory(),
                        StickerPackShapes.getStickerCategory());
        return settingsList;
    }

    /**
     * Output goes to a temporary file. onActivityResult copies that file into pix/photo and
     * deletes it.
     */
    private void openPhotoEditor(Uri imageUri) {
        SettingsList settingsList = createPesdkSettingsList();
        settingsList.getSettingsModel(LoadSettings.class)
                .setSource(imageUri);
        settingsList.getSettingsModel(PhotoEditorSaveSettings.class)
                .setOutputToTemp();
        new EditorBuilder(this)
                .setSettingsList(settingsList)
                .startActivityForResult(this, PESDK_RESULT);
    }

    /**
     * Mirrors openPhotoEditor but uses the video settings and save model, with the same request
     * code.
     */
    private void openVideoEditor(Uri imageUri) {
        SettingsList settingsList = createVideoPesdkSettingsList();
        settingsList.getSettingsModel(LoadSettings.class)
                .setSource(imageUri);
        settingsList.getSettingsModel(VideoEditorSaveSettings.class)
                .setOutputToTemp();
        new EditorBuilder(this)
                .setSettingsList(settingsList)
                .startActivityForResult(this, PESDK_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results carry no intent and are ignored.
        if (data == null)
            return;
        if (resultCode == RESULT_OK && requestCode == PESDK_RESULT) {
            File file = null;
            EditorSDKResult result = new EditorSDKResult(data);

            result.getSettingsList();
            // Use source image Uri
            Log.e("PESDK", "Source image is :" + result.getSourceUri());
            // Use result image Uri
            Log.e("PESDK", "Result image is :" + result.getResultUri());
            String filePath = result.getResultUri().getPath();
            File souFile = new File(filePath);
            mSaveFile.getParent();
            // Takes the name of the file that was edited, not of the editor output, so the copy
            // keeps the original's naming.
            String filename = mSaveFile.getName();
            Random rand = new Random();
            int nextInt = rand.nextInt(100);
            // The name must have an underscore before its first dot, or substring throws. The span
            // from the last underscore to the first dot is swapped for an underscore and a random
            // 0–99. For example, IMG_20_1234.jpg with nextInt 57 gives IMG_20_57.jpg.
            // String.replace changes every occurrence of that span.
            String pre = filename.substring(filename.lastIndexOf("_"), filename.indexOf("."));
            mFileName = filename.replace(pre, "_" + nextInt);
            // Edited photos are stored beside downloaded photos. Any other edited type goes to
            // pix/norm.
            if (mPitureBean.getFileType() == 2) {
                file = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + mFileName);
            } else {
                file = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + mFileName);
            }

            // Copies the temporary output in 1 KB chunks, deletes it, then reloads the matching
            // folder so the new copy appears in the pager.
            try {
                FileInputStream fileInputStream = new FileInputStream(souFile);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                try {
                    while ((length = fileInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileOutputStream.close();
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                souFile.delete();
                if (mPitureBean.getFileType() == 2) {
                    getLocalphoto();
                } else {
                    getLocalVideo();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Rebuilds the list from every file in pix/photo as type 2 entries, with the path and name
     * taken from disk. When the folder is missing, the list is empty.
     */
    public void getLocalphoto() {
        File folder = new File(Environment.getExternalStorageDirectory(), "pix/photo/");
        List<PitureBean> pitureBeans = new ArrayList<>();
        PitureBean pitureBean;
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (int j = 0; j < files.length; j++) {
                File file = files[j];
                pitureBean = new PitureBean();
                pitureBean.setFileType(2);
                pitureBean.setPath(file.getAbsolutePath());
                pitureBean.setFileName(file.getName());
                pitureBeans.add(pitureBean);
            }
            // Newest-looking names come first by sorting names in descending order. For example,
            // b.jpg sorts before a.jpg.
            Collections.sort(pitureBeans, new Comparator<PitureBean>() {
                @Override
                public int compare(PitureBean lhs, PitureBean rhs) {
                    return rhs.getFileName().compareTo(lhs.getFileName());
                }
            });
        }
        mPitureBeans = pitureBeans;
        // Moves to the edited copy by exact name. If no file matches, mPosition keeps its previous
        // value.
        for (int i = 0; i < mPitureBeans.size(); i++) {
            if (mPitureBeans.get(i).getFileName().equals(mFileName)) {
                mPosition = i;
                break;
            }
        }
        mSamplePagerAdapter = new SamplePagerAdapter(mPitureBeans, mContext);
        mSamplePagerAdapter.setDownloadLisener(this);
        mPhotoVp.setAdapter(mSamplePagerAdapter);
        mPhotoVp.setCurrentItem(mPosition);
        mPitureBean = mPitureBeans.get(mPosition);
        mActionBar2.setText(mPitureBean.getFileName());
    }

    /**
     * Same scan for pix/norm as type 3 entries. This one does not search for mFileName and keeps
     * the current mPosition. Nothing changes when the folder is missing.
     */
    public void getLocalVideo() {
        File folder = new File(Environment.getExternalStorageDirectory(), "pix/norm/");
        List<PitureBean> norms = new ArrayList<>();
        PitureBean pitureBean;
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (int j = 0; j < files.length; j++) {
                File file = files[j];
                pitureBean = new PitureBean();
                pitureBean.setFileType(3);
                pitureBean.setPath(file.getAbsolutePath());
                pitureBean.setFileName(file.getName());
                norms.add(pitureBean);
            }
            Collections.sort(norms, new Comparator<PitureBean>() {
                @Override
                public int compare(PitureBean lhs, PitureBean rhs) {
                    return rhs.getFileName().compareTo(lhs.getFileName());
                }
            });
            mPitureBeans = norms;
            mSamplePagerAdapter = new SamplePagerAdapter(norms, mContext);
            mSamplePagerAdapter.setDownloadLisener(this);
            mPhotoVp.setAdapter(mSamplePagerAdapter);
            mPhotoVp.setCurrentItem(mPosition);
            mPitureBean = mPitureBeans.get(mPosition);
            mActionBar2.setText(mPitureBean.getFileName());
        }
    }


    @Override
    public void downloadFile() {
        if (photoDownLoading) {
            Toast.makeText(mContext, "正在下载，请等待。。。", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = null;
        // Type 0 downloads into pix/photo and other types into pix/norm. The folder is created
        // first so the target can be written.
        if (mPitureBean.getFileType() == 0) {
            file = new File(Environment.getExternalStorageDirectory(), "pix/photo");
        } else {
            file = new File(Environment.getExternalStorageDirectory(), "pix/norm");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        File target = new File(file, mPitureBean.getFileName());
        // Refuses names that resolve outside the chosen folder, such as ones containing "..". This
        // check runs before the busy flag is set, so a refused name does not block later
        // downloads.
        if (!isInsideFolder(file, target)) {
            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        photoDownLoading = true;
        mSaveFile = target;
        FileUtils fileUtils = new FileUtils();
        // The dialog is modal and not cancelable, so it stays up until a handler message 1 or 2
        // dismisses it.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(("正在下载，请等待"));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);     //设置水平进度条
        mProgressDialog.setMax(100);
        mProgressDialog.show();
        // The remote URL is BaseConfig.BASE followed by the entry's path. The body is written to
        // mSaveFile.
        fileUtils.getDownRequest(BaseConfig.BASE + mPitureBean.getPath(), mSaveFile, new HttpDownListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                photoDownLoading = false;
                Message message = mHandler.obtainMessage();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response, long requistTotal, long currentLength) {
                super.onResponse(call, response, requistTotal, currentLength);
                Message message = mHandler.obtainMessage();
                message.what = 0;
                // The multiplication happens in long before the cast. For example, 512 bytes of
                // 2048 gives (512*100)/2048 = 25.
                message.obj = (int) ((currentLength * 100) / requistTotal);
                Log.e(TAG, "onResponse: " + currentLength + "/" + requistTotal);
                // Completion is recognised only when the received length equals the total exactly.
                // It turns this progress message into message 1.
                if (currentLength == requistTotal) {
                    Log.e(TAG, "下载完成");
                    photoDownLoading = false;
                    message.what = 1;
                }
                mHandler.sendMessage(message);
            }
        });

    }

    /**
     * Canonical paths resolve "." and ".." segments and symlinks before the prefix test. A
     * separator is added to the base so that, for example, /x/pix/photo2/a is not taken as inside
     * /x/pix/photo. Returns false if either path cannot be resolved.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void allShare(PitureBean pitureBean) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (pitureBean.getFileType() == 2) {
            intent.setType("image/*");
        } else {
            intent.setType("video/*");
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.norveto.airpix.fileprovider", mSaveFile);
        } else {
            uri = Uri.fromFile(mSaveFile);
        }
        intent.putExtra(
                Intent.EXTRA_SUBJECT, "share");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "share"));
    }


    /**
     * Sends an asynchronous GET to the device's delete endpoint with the path appended as is. The
     * outcome is only logged and never reaches the UI.
     */
    public void removeRemodeFile(String path) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new okhttp3.Request.Builder()
                .url(BaseConfig.BASE + "cgi-bin/hisnet/deletefile.cgi?&-name=" + path)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                if (response.isSuccessful()) {
                    // Reading the body as a string consumes it. close() afterwards releases the
                    // connection whether or not the call succeeded.
                    Log.e(TAG, "onResponse: " + response.body().string());
                }
                response.close();
            }
        });
    }
}
