package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norveto.airpix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer list with one row per date group. Each row holds a two-column GalleryAdapter grid.
 */
public class GalleryDateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private static final String TAG = "GalleryAdapter";
    private List<PitureBean> mPath;
    /**
     * A list of groups, not a map. It is rebuilt from scratch by setData.
     */
    public List<List<PitureBean>> mGroups =new ArrayList<>();
    public File mSavePath;
    public GalleryDateAdapter(Context mContext) {
        this.mContext = mContext;
    }
    private boolean selectMode;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_gallery_date, null);
        return new DiscoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DiscoverViewHolder) holder).setData(mGroups.get(position));
    }

    @Override
    public int getItemCount() {
        if(mGroups ==null ) {
            return 0;
        }else {
            return mGroups.size();
        }
    }
    public void setData(List<PitureBean> mPath){
        mGroups.clear();
        String lastPrefix ="";
        // Group consecutive pictures by the date prefix (first 10 characters) of their file names
        for (int i = 0; i < mPath.size(); i++) {
            PitureBean pitureBean = mPath.get(i);
            // A file name shorter than 10 characters is its own prefix. Only adjacent equal prefixes
            // merge: prefixes A, A, B, A give three groups. Because lastPrefix starts empty, the
            // first picture always opens a group, and empty input gives none.
            String prefix = pitureBean.getFileName().substring(0, Math.min(10, pitureBean.getFileName().length()));
            if(!prefix.equals(lastPrefix)){
                mGroups.add(new ArrayList<>());
            }
            mGroups.get(mGroups.size() -1 ).add(pitureBean);
            lastPrefix = prefix;
        }
        // The full list is passed to every inner adapter for the opened picture's index.
        this.mPath = mPath;
        notifyDataSetChanged();
    }
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    class DiscoverViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.item_gallery_date)
        TextView tv_date;
        @BindView(R.id.gallery_item_list)
        RecyclerView rv_list;
        public final GalleryStickyAdapter mStickyAdapter;
        public final GalleryAdapter mGalleryAdapter;
        DiscoverViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            mStickyAdapter = new GalleryStickyAdapter(mContext);
            // Each holder owns one inner adapter, kept when the holder is recycled; setData
            // replaces its rows.
            mGalleryAdapter = new GalleryAdapter(mContext);
            rv_list.setLayoutManager(new GridLayoutManager(mContext ,2));
            rv_list.setAdapter(mGalleryAdapter);
        }
        public void setData(List<PitureBean> distinctPath){
            // Groups built by setData are never empty, so get(0) exists.
            String name = distinctPath.get(0).getFileName();
            tv_date.setText(name.substring(0, Math.min(10, name.length())));
            mGalleryAdapter.setData(mPath,distinctPath);
            // Inner rows bind on the next layout pass and read selectMode then, so setting it
            // after setData still applies.
            mGalleryAdapter.setSelectMode(selectMode);
        }


    }
}
