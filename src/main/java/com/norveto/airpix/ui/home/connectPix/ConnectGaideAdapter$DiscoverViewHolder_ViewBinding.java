/*
 * Fills the image and text fields of a ConnectGaideAdapter.DiscoverViewHolder from its item view
 * when the holder is created, and clears them again in unbind. Lookup fails if either id is
 * missing from the layout or has another view type; a second unbind throws because target is
 * already null.
 */
package com.norveto.airpix.ui.home.connectPix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class ConnectGaideAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private ConnectGaideAdapter.DiscoverViewHolder target;

  @UiThread
  public ConnectGaideAdapter$DiscoverViewHolder_ViewBinding(
      ConnectGaideAdapter.DiscoverViewHolder target, View source) {
    this.target = target;

    target.mItemConnectDisIv = Utils.findRequiredViewAsType(source, R.id.item_connect_dis_iv, "field 'mItemConnectDisIv'", ImageView.class);
    target.mItemConnectDisTv = Utils.findRequiredViewAsType(source, R.id.item_connect_dis_tv, "field 'mItemConnectDisTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectGaideAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemConnectDisIv = null;
    target.mItemConnectDisTv = null;
  }
}
