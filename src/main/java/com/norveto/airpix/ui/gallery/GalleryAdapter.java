/*
 * Fills a two-column grid of picture thumbnails for one group of pictures, and opens PhotoActivity
 * when an item is tapped. setData takes two lists. The group's own list drives the rows. The
 * complete list is handed to the viewer, and the tapped picture's index in that list is found by
 * file name. A shared selectMode flag, read each time a row binds, decides whether a selection
 * icon shows. While that icon shows, tapping the thumbnail or the play button toggles the
 * picture's selected state instead of opening the viewer.
 */
package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.R;
import com.norveto.airpix.utils.GlideCircleTransform;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GalleryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private static final String TAG = "GalleryAdapter";

    /**
     * Rows come from mPath. pitureAllBeans is only read at click time, to fill the viewer's list
     * and look up its start index.
     */
    private List<PitureBean> mPath;
    /**
     * Each tap that opens the viewer overwrites this with a file under the external storage
     * directory's pix/photo, named after the tapped picture.
     */
    public File mSavePath;
    private List<PitureBean> pitureAllBeans;

    public GalleryAdapter(Context mContext) {
        this.mContext = mContext;
    }
    private boolean selectMode;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_gallery, null);
        return new DiscoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DiscoverViewHolder) holder).setData(mPath,position);
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        if(mPath ==null || mPath.size() == 0) {
            return 0;
        }else {
            return mPath.size();
        }
    }
    /**
     * The first argument is the complete list and the second drives the rows. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setData(List<PitureBean> pitureAllBeans,List<PitureBean> distinctPath){
        this.mPath = distinctPath;
        this.pitureAllBeans = pitureAllBeans;
        notifyDataSetChanged();
    }
    /**
     * Nothing is redrawn here. The new flag takes effect only as rows are next bound.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    class DiscoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_gallery_iv)
        ImageView mItemConnectDisIv;
        @BindView(R.id.item_gallery_tv)
        TextView mItemConnectDisTv;
        @BindView(R.id.gallery_item_play)
        ImageView mItemPlay;
        @BindView(R.id.gallery_item_select)
        ImageView mItemSelect;
        /**
         * mPosition starts as the row's index in the group list. A tap that opens the viewer
         * replaces it with the index in the complete list.
         */
        private PitureBean mPitureBean;
        private List<PitureBean> mPitureBeans;
        public int mPosition;
        DiscoverViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // The thumbnail listener is set once per holder. The play and select listeners are
            // attached or cleared on each bind, because holders are reused for different rows.
            mItemConnectDisIv.setOnClickListener(this);
        }

        public void setData(List<PitureBean> pitureBeans , int position) {
            mPitureBeans = pitureBeans;
            this.mPosition = position;
            mPitureBean = pitureBeans.get(position);
            // File types 0 and 2 hide the play button. Any other type shows it and makes it
            // clickable.
            if(mPitureBean.getFileType() == 0 || mPitureBean.getFileType() == 2) {
                mItemPlay.setVisibility(View.GONE);
                mItemPlay.setOnClickListener(null);
            }else{
                mItemPlay.setVisibility(View.VISIBLE);
                mItemPlay.setOnClickListener(this);
            }

            Glide.with(mContext)
                    .load(mPitureBean.getPath_thm())
                    .placeholder(R.drawable.gallery_loading)
                    .transform(new GlideCircleTransform(mContext))
                    .error(R.drawable.gallery_load_err)
                    .into(mItemConnectDisIv);
            mItemConnectDisTv.setText(mPitureBean.getFileName());
            // The icon reflects the bean's own selected flag, so a selection survives scrolling
            // and rebinding.
            if(selectMode) {
                mItemSelect.setVisibility(View.VISIBLE);
                if(mPitureBean.isSeleted()){
                    mItemSelect.setImageResource(R.drawable.select_icon_sel);
                }else {
                    mItemSelect.setImageResource(R.drawable.select_icon);
                }
                mItemSelect.setOnClickListener(this);
            }else{
                mItemSelect.setVisibility(View.GONE);
                mItemSelect.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.gallery_item_play:
                case R.id.item_gallery_iv:
                    // The icon's visibility stands in for selectMode as it was at the last bind.
                    if(mItemSelect.getVisibility() == View.VISIBLE) {
                        mPitureBean.setSeletState(!mPitureBean.isSeleted());
                        if(mPitureBean.isSeleted()) {
                            mItemSelect.setImageResource(R.drawable.select_icon_sel);
                        } else {
                            mItemSelect.setImageResource(R.drawable.select_icon);
                        }
                    }else {
                        // The directory is created on demand before the save path is built inside
                        // it.
                        File file = new File(Environment.getExternalStorageDirectory(), "pix/photo");
                        if(!file.exists()) {
                            file.mkdirs();
                        }
                       mSavePath = new File(file,mPitureBean.getFileName());
                        Intent mIntent = new Intent();
                        mIntent.setClass(mContext,PhotoActivity.class);
                        // The cast requires the list to be a Serializable implementation such as
                        // ArrayList, otherwise it throws ClassCastException.
                        mIntent.putExtra("PITUREBEANS",(Serializable)pitureAllBeans);

                        // Position of the clicked picture within the full list
                        for (int i = 0; i < pitureAllBeans.size(); i++) {
                            PitureBean pitureBean = pitureAllBeans.get(i);
                            if(pitureBean.getFileName().equals(mPitureBean.getFileName())){
                                mPosition = i;
                                break;
                            }
                        }
                        // Example: the group holds c and d, the complete list is a, b, c, d, and
                        // the user taps d. mPosition goes from 1 to 3. If no name matches, the
                        // group index is sent unchanged.
                        mIntent.putExtra("POSITION",mPosition);
                        mContext.startActivity(mIntent);
                    }
                    break;
                // The select icon is clickable only while it is visible, so this branch toggles
                // the selection directly.
                case R.id.gallery_item_select:
                    mPitureBean.setSeletState(!mPitureBean.isSeleted());
                    if(mPitureBean.isSeleted()) {
                        mItemSelect.setImageResource(R.drawable.select_icon_sel);
                    }else {
                        mItemSelect.setImageResource(R.drawable.select_icon);
                    }
                    break;
            }
        }
        /**
         * Requests BaseConfig.BASE followed by filePath and writes the result to saveFile, logging
         * progress on each response callback.
         */
        private void downloadFile(String filePath, File saveFile) {
            FileUtils fileUtils = new FileUtils();
            fileUtils.getDownRequest(BaseConfig.BASE + filePath, saveFile, new HttpDownListener(){
                @Override
                public void onResponse(Call call, Response response,
                                          long total, long current) {
                    super.onResponse(call, response, total, current);
                    Log.e(TAG, "onResponse: "+current+"/"+total);
                    // The completion message is logged only on the callback where the downloaded
                    // count reaches the total.
                    if(current==total) {
                        Log.e(TAG, "下载完成");
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    super.onFailure(call, e);
                }
            });
        }
    }
}
