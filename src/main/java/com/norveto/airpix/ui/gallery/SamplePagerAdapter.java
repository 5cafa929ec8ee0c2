/*
 * Supplies the pages of a ViewPager that shows gallery items one per page. Each image is loaded
 * with Glide from a local copy when one exists and from the server thumbnail otherwise. Video
 * pages show a play button: it opens a downloaded copy in an external player through a
 * FileProvider URI, or asks whether to download and then calls back through DownloadLisener. The
 * adapter keeps the list it was given, so the page count follows that list. mSavePath is
 * overwritten by each page build and each play click, so it reflects only the most recent one.
 */
package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.R;
import com.norveto.airpix.utils.PixAlerDialog;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SamplePagerAdapter extends PagerAdapter {

    /**
     * Must be set through setDownloadLisener before a user confirms the download dialog, because
     * the confirm handler calls it without a null check.
     */
    DownloadLisener downloadLisener;
    private static final String TAG = "SamplePagerAdapter";
    List<PitureBean> mPitureBeans;
    public File mSavePath;
    private Context mContext;

    public SamplePagerAdapter(List<PitureBean> pitureBeans, Context context) {
        // The caller's list is kept as is, so changes made to it change getCount, and the pager
        // must be told of them.
        mPitureBeans =pitureBeans;
        mContext=context;

    }
    public void setDownloadLisener(DownloadLisener lisener ){
        downloadLisener=lisener;
    }

    @Override
    public int getCount() {
        return mPitureBeans.size();
    }



    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A new view is inflated for every page; none is recycled.
        View view = View.inflate(mContext, R.layout.item_photo, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.item_photo_pv);
        ImageView play = (ImageView) view.findViewById(R.id.item_photo_play);
        PitureBean item = mPitureBeans.get(position);
        // Items with names shorter than 11 characters get a page with no image and no play
        // handler.
        if(item.getFileName().length()<11){
            container.addView(view);
            return view;
        }
        switch (item.getFileType()) {
            case 0://服务器文件



                // Server photos are looked up under pix/photo by file name, and a downloaded full
                // image is preferred over the thumbnail.
                mSavePath = new File(Environment.getExternalStorageDirectory(), "pix/photo/" + item.getFileName());
                if(mSavePath.exists()){
                    Glide.with(mContext).load(mSavePath)
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }else{
                    Glide.with(mContext).load(item.getPath_thm())
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }

                play.setVisibility(View.GONE);
                break;
            case 1:
                // For server videos, a downloaded copy under pix/norm is loaded if present,
                // otherwise the thumbnail URL; the play button is shown.
                mSavePath = new File(Environment.getExternalStorageDirectory(), "pix/norm/" + item.getFileName());
                if(mSavePath.exists()){
                    Glide.with(mContext).load(mSavePath)
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }else{
                    Glide.with(mContext).load(item.getPath_thm())
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }
                play.setVisibility(View.VISIBLE);
                break;
            case 2:

                // Local items load straight from their path; if the file is gone, the view is left
                // empty.
                mSavePath=new File(item.getPath());
                if(mSavePath.exists()){
                    Glide.with(mContext).load(mSavePath)
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }
                play.setVisibility(View.GONE);
                break;

            case 3:
                mSavePath=new File(item.getPath());
                if(mSavePath.exists()){
                    Glide.with(mContext).load(mSavePath)
                            .placeholder(R.drawable.gallery_loading)
                            .error(R.drawable.gallery_load_err)
                            .into(photoView);
                }
                play.setVisibility(View.VISIBLE);
                break;

        }
            // The handler is attached for every type, but only video pages make the button
            // visible.
            play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // Always checks pix/norm by file name: that is where server videos are saved, and for
            // local videos read from pix/norm it is their own file.
            mSavePath= new File(Environment.getExternalStorageDirectory(), "pix/norm/" + item.getFileName());
            if(mSavePath.exists()){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24, file URIs cannot be passed to other apps, so a content URI from
                // FileProvider is used; its authority must match a provider the app declares.
                Uri videoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, "com.norveto.airpix.fileprovider", mSavePath) : Uri.fromFile(mSavePath);
                //添加Uri读取权限给第三方应用
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //设置播放视频的Uri和格式
                intent.setDataAndType(videoUri, "video/*");
                mContext.startActivity(intent);
            }else{
                PixAlerDialog pixAlerDialog=new PixAlerDialog(mContext);
                pixAlerDialog.setTitle("提示");
                pixAlerDialog.setMsg("视频需要下载后才能播放，是否立即下载？");
                pixAlerDialog.setButtonConfir("立即下载");
                pixAlerDialog.setButtonCancle("取消");
                pixAlerDialog.setOnclikLisener(new PixAlerDialog.OnButtonClickLisener() {
                    @Override
                    public void OnConfirmButtonClick() {
                        // The adapter leaves the download itself to the listener.
                        downloadLisener.downloadFile();
                    }

                    @Override
                    public void OnCancleButtonClick() {

                    }
                });
                pixAlerDialog.show();
            }
        }
    });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page's key object is its view, so removing that view is all that is needed.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check works because instantiateItem returns the page view itself as the key.
        return view == object;
    }


    /**
     * Downloads one server path into file and only logs its progress.
     */
    private void downloadFile(String path, File file) {
        new FileUtils().getDownRequest(BaseConfig.BASE + path, file, new HttpDownListener() {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response, long max, long pos) {
                super.onResponse(call, response, max, pos);
                Log.e(TAG, "onResponse: " + pos + "/" + max);
                if (max == pos) {
                    Log.e(TAG, "下载完成");
                }
            }
        });
    }
    /**
     * Lets the hosting screen start a download when the user confirms it from the play dialog.
     */
    interface DownloadLisener {
        void downloadFile();
    }
}
