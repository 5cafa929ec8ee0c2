/*
 * Connects the four views of one gallery row to the matching fields of a DiscoverViewHolder, and
 * later clears them. The constructor finds each view by id inside the given source view, as the
 * required type, and stores it on the target. unbind may run only once: it drops the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.norveto.airpix.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class GalleryStickyAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  private GalleryStickyAdapter.DiscoverViewHolder target;

  @UiThread
  public GalleryStickyAdapter$DiscoverViewHolder_ViewBinding(
      GalleryStickyAdapter.DiscoverViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only the text used in the library's error when the id is missing or
    // the view has another type.
    target.mItemConnectDisIv = Utils.findRequiredViewAsType(source, R.id.item_gallery_iv, "field 'mItemConnectDisIv'", ImageView.class);
    target.mItemConnectDisTv = Utils.findRequiredViewAsType(source, R.id.item_gallery_tv, "field 'mItemConnectDisTv'", TextView.class);
    target.mItemPlay = Utils.findRequiredViewAsType(source, R.id.gallery_item_play, "field 'mItemPlay'", ImageView.class);
    target.mItemSelect = Utils.findRequiredViewAsType(source, R.id.gallery_item_select, "field 'mItemSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryStickyAdapter.DiscoverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemConnectDisIv = null;
    target.mItemConnectDisTv = null;
    target.mItemPlay = null;
    target.mItemSelect = null;
  }
}
