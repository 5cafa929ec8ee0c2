/*
 * Finds the four views of one gallery grid item inside the inflated item view and stores them in
 * the holder's fields, then clears those fields on unbind. Every lookup happens once, in the
 * constructor.
 */
package com.norveto.airpix.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class GalleryAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.DiscoverViewHolder target;

  public GalleryAdapter$DiscoverViewHolder_ViewBinding(GalleryAdapter.DiscoverViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description serves only to name the field in the error raised when the id
    // is absent from source.
    target.mItemConnectDisIv = Utils.findRequiredViewAsType(source, R.id.item_gallery_iv, "field 'mItemConnectDisIv'", ImageView.class);
    target.mItemConnectDisTv = Utils.findRequiredViewAsType(source, R.id.item_gallery_tv, "field 'mItemConnectDisTv'", TextView.class);
    target.mItemPlay = Utils.findRequiredViewAsType(source, R.id.gallery_item_play, "field 'mItemPlay'", ImageView.class);
    target.mItemSelect = Utils.findRequiredViewAsType(source, R.id.gallery_item_select, "field 'mItemSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.mItemConnectDisIv = null;
    target.mItemConnectDisTv = null;
    target.mItemPlay = null;
    target.mItemSelect = null;
  }
}
