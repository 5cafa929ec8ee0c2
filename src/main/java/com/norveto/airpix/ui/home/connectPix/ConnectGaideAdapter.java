/*
 * Supplies the connect screen's grid with item views. Every position is inflated from the same
 * item_connect_discover layout and nothing is bound per position, so all items look alike. The
 * fixed count of eight fills the fragment's two-column grid with four rows.
 */
package com.norveto.airpix.ui.home.connectPix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norveto.airpix.R;

public class ConnectGaideAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public ConnectGaideAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the item's root are not applied and
        // RecyclerView gives the item default layout params.
        View view = View.inflate(mContext, R.layout.item_connect_discover, null);
        return new DiscoverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed regardless of any data; onBindViewHolder sets nothing, so the count alone decides
        // how many identical items appear.
        return 8;
    }

    class DiscoverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_connect_dis_iv)
        ImageView mItemConnectDisIv;
        @BindView(R.id.item_connect_dis_tv)
        TextView mItemConnectDisTv;

        DiscoverViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means each recycled holder keeps its looked-up views and
            // never searches for them again.
            ButterKnife.bind(this, itemView);
        }
    }
}
