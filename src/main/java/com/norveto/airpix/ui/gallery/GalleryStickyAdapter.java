/*
 * Shows a list of PitureBean items in a RecyclerView grid with sticky section headers, grouping
 * items by the first ten characters of their file name. setData stores the list and refreshes
 * every row. onBindViewHolder passes that list and a position to DiscoverViewHolder.setData, which
 * sets the play icon, thumbnail, name and selection mark for one item. The selectMode flag decides
 * whether a tap toggles an item's selection or opens PhotoActivity on the whole list at that
 * position. setSelectMode only stores the flag, so rows pick up the new mode when they are next
 * bound.
 */
package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norveto.airpix.utils.BaseConfig;
import com.norveto.airpix.utils.FileUtils;
import com.norveto.airpix.R;
import com.norveto.airpix.ui.gallery.pitureAdapter.StickyRecyclerHeadersAdapter;
import com.norveto.airpix.utils.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GalleryStickyAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GalleryAdapter";
    private Context mContext;
    /**
     * Null until setData runs; getItemCount counts null as zero rows. The list is kept by
     * reference, so a caller's later edits show up when rows are rebound.
     */
    private List<PitureBean> mPath;
    /**
     * Rewritten on each tap that opens PhotoActivity, pointing at a file of the item's name under
     * pix/photo; the file itself is not created here.
     */
    public File mSavePath;

    private boolean selectMode;


    public GalleryStickyAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, unlike the header view, which is inflated against its parent.
        View view = View.inflate(mContext, R.layout.item_gallery, null);
        return new DiscoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
           ((DiscoverViewHolder) holder).setData(mPath, position);
    }

    @Override
    public long getHeaderId(int position) {
        // Position 0 gets the fixed id -1 instead of its prefix hash. Every other position gets
        // the hash of its ten-character prefix, so "ABCDEFGHIJ01.jpg" and "ABCDEFGHIJ02.jpg" share
        // an id and a header.
        if (position ==0){
            return -1;
        }
        Log.e(TAG, "getHeaderId: "+getItem(position).hashCode());
        return getItem(position).hashCode();
    }

    /**
     * Reads mPath directly, so setData must already have supplied a list that covers this
     * position.
     */
    private String getItem(int position) {
        // A shorter name is its own key. For example, "ABCDEFGHIJK.jpg" gives "ABCDEFGHIJ" and
        // "A.jpg" gives "A.jpg".
        return getItemHead(mPath.get(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        // Inflated against the parent so it gets matching LayoutParams, but not attached to it
        // (false), because the header decoration places it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header, parent, false);

        // Written as an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Depends on the root of view_header being a TextView.
        TextView textView = (TextView) holder.itemView;
        textView.setText(getItem(position));
    }

    /**
     * 获取随机颜色
     */
    private int getRandomColor() {
        // Alpha 150 with saturation and value 1 gives a strong, partly transparent colour.
        // nextInt(359) picks a hue from 0 to 358.
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1
        });
    }

    @Override
    public int getItemCount() {
        if (mPath == null || mPath.size() == 0)
            return 0;
        return mPath.size();
    }

    public void setData(List<PitureBean> pitureBeans) {
        this.mPath = pitureBeans;
        notifyDataSetChanged();
    }

    //取文件名的前10个字符作为分组标题
    private String getItemHead(PitureBean pitureBean){
        return pitureBean.getFileName().substring(0,Math.min(10,pitureBean.getFileName().length()));
    }


    /**
     * 加载布局
     */
    class DiscoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, through the generated
         * ..._ViewBinding class.
         */
        @BindView(R.id.item_gallery_iv)
        ImageView mItemConnectDisIv;
        @BindView(R.id.item_gallery_tv)
        TextView mItemConnectDisTv;
        @BindView(R.id.gallery_item_play)
        ImageView mItemPlay;
        @BindView(R.id.gallery_item_select)
        ImageView mItemSelect;

        /**
         * Index into mPitureBeans, sent to PhotoActivity as the POSITION extra.
         */
        public int mPosition;

        private PitureBean mPitureBean;
        private List<PitureBean> mPitureBeans ;


        DiscoverViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // Only the thumbnail gets its listener once here. The play and select views get or
            // lose theirs on each bind, because their visibility changes per item.
            mItemConnectDisIv.setOnClickListener(this);
        }


        public void setData(final List<PitureBean> pitureBeans, final int position) {
            this.mPitureBeans = pitureBeans;
            this.mPosition = position;
            mPitureBean = mPitureBeans.get(position);
            // The view model uses types 0 and 2 for remote and local photos, so these get no play
            // overlay. Types 1 and 3 are videos and show it.
            if (mPitureBean.getFileType() == 0 || mPitureBean.getFileType() == 2){
                mItemPlay.setVisibility(View.GONE);
                mItemPlay.setOnClickListener(null);
            }else{
                mItemPlay.setVisibility(View.VISIBLE);
                mItemPlay.setOnClickListener(this);
            }

            // A name under eleven characters returns here, so the thumbnail, name text and select
            // mark keep whatever this recycled view last showed.
            if (mPitureBean.getFileName().length() < 11) {
                return;
            }
            // Loads the thumbnail path through Glide as a circle. The placeholder shows while
            // loading and gallery_load_err shows if the load fails.
            Glide.with(mContext).load(mPitureBean.getPath_thm())
                    .placeholder(R.drawable.gallery_loading)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                    .error(R.drawable.gallery_load_err).into(mItemConnectDisIv);
            mItemConnectDisTv.setText(mPitureBean.getFileName());

            // selectMode is read only at bind time. The select view gets a listener only while it
            // is visible.
            if (selectMode){
                mItemSelect.setVisibility(View.VISIBLE);
                if (mPitureBean.isSeleted()){
                    mItemSelect.setImageResource(R.drawable.select_icon_sel);
                }else{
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
            switch (v.getId()) {
                case R.id.item_gallery_iv:
                case R.id.gallery_item_play:
                    // A visible select mark means the row was bound in select mode, so a tap
                    // toggles the selection instead of opening the viewer.
                    if (mItemSelect.getVisibility() == View.VISIBLE){
                        mPitureBean.setSeletState(!mPitureBean.isSeleted());
                        if (mPitureBean.isSeleted()){
                            mItemSelect.setImageResource(R.drawable.select_icon_sel);
                        }else{
                            mItemSelect.setImageResource(R.drawable.select_icon);
                        }
                    }else{
                        // The directory is created before mSavePath is built. The result of mkdirs
                        // is not checked.
                        File mSaveFileDirctory = new File(Environment.getExternalStorageDirectory(), "pix/photo");
                        if (!mSaveFileDirctory.exists()) {
                            mSaveFileDirctory.mkdirs();
                        }

                        mSavePath = new File(mSaveFileDirctory, mPitureBean.getFileName());

                        //直接开启
                        Intent intent = new Intent();
                        intent.setClass(mContext, PhotoActivity.class);
                        // Sends the whole list, not just this item. The Serializable cast works
                        // for the ArrayList instances the view model builds.
                        intent.putExtra("PITUREBEANS", (Serializable) mPitureBeans);
                        intent.putExtra("POSITION", mPosition);
                        mContext.startActivity(intent);
                    }
                    break;
                case R.id.gallery_item_select:
                    // Reached only in select mode, since that is the only time this view has a
                    // listener.
                    mPitureBean.setSeletState(!mPitureBean.isSeleted());
                    if (mPitureBean.isSeleted()){
                        mItemSelect.setImageResource(R.drawable.select_icon_sel);
                    }else{
                        mItemSelect.setImageResource(R.drawable.select_icon);
                    }
                    break;
            }
        }


        /**
         * 下载方法
         */
        private void downloadFile(String path, File savePath) {
            // Downloads BaseConfig.BASE plus the path to savePath and only logs progress. current
            // == total is taken as the sign that the download has finished.
            FileUtils fileUtils = new FileUtils();

            fileUtils.getDownRequest(BaseConfig.BASE + path, savePath, new HttpDownListener() {
                @Override
                public void onFailure(Call call, IOException e) {
                    super.onFailure(call, e);
                }

                @Override
                public void onResponse(Call call, Response response, long total, long current) {
                    super.onResponse(call, response, total, current);
                    Log.e(TAG, "onResponse: " + current + "/" + total);
                    if (current == total) {
                        Log.e(TAG, "下载完成");
                    }
                }
            });
        }
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
