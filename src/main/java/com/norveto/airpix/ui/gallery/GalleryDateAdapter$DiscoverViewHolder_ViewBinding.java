/*
 * Finds the date label and the nested picture list of one date-group row in the inflated view and
 * assigns both to the holder. unbind clears them and may run only once, because a second call
 * finds target already null and throws.
 */
package com.norveto.airpix.ui.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class GalleryDateAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private GalleryDateAdapter.DiscoverViewHolder target;

  public GalleryDateAdapter$DiscoverViewHolder_ViewBinding(
      GalleryDateAdapter.DiscoverViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.item_gallery_date, "field 'tv_date'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.gallery_item_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GalleryDateAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.rv_list = null;
  }
}
