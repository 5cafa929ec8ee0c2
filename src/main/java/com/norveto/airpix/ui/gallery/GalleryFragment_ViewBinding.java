/*
 * Connects GalleryFragment's annotated fields and its click method to the views of an inflated
 * layout, in the form ButterKnife.bind uses. The constructor finds each id in the given root view
 * and assigns it to the matching fragment field. For the three clickable buttons, it also keeps
 * the view and installs a listener that forwards to onViewClicked. unbind undoes this by clearing
 * the fields and removing those listeners, and a second call throws.
 */
package com.norveto.airpix.ui.gallery;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * These three views are kept so that unbind can remove the click listeners installed on them.
   */
  private View cameraSelectClickView;
  private View deleteClickView;
  private View downloadClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, so the layout and the fragment fields must agree. The quoted description is used
   * in that error.
   */
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    target.mActionBar2 = Utils.findRequiredViewAsType(source, R.id.action_bar_2, "field 'mActionBar2'", TextView.class);
    target.gallerry_messeg = Utils.findRequiredViewAsType(source, R.id.gallerry_messeg, "field 'gallerry_messeg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gallery_camera_select, "field 'mGalleryCameraSelect' and method 'onViewClicked'");
    target.mGalleryCameraSelect = Utils.castView(view, R.id.gallery_camera_select, "field 'mGalleryCameraSelect'", Button.class);
    cameraSelectClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraBar = Utils.findRequiredViewAsType(source, R.id.camera_bar, "field 'mCameraBar'", RelativeLayout.class);
    target.mGalleryCameraPicture = Utils.findRequiredViewAsType(source, R.id.gallery_camera_picture, "field 'mGalleryCameraPicture'", Button.class);
    target.mGalleryCameraVideo = Utils.findRequiredViewAsType(source, R.id.gallery_camera_video, "field 'mGalleryCameraVideo'", Button.class);
    target.mGalleryLocalPicture = Utils.findRequiredViewAsType(source, R.id.gallery_local_picture, "field 'mGalleryLocalPicture'", Button.class);
    target.mGalleryLocalVideo = Utils.findRequiredViewAsType(source, R.id.gallery_local_video, "field 'mGalleryLocalVideo'", Button.class);
    target.mGalleryLv = Utils.findRequiredViewAsType(source, R.id.gallery_lv, "field 'mGalleryLv'", RecyclerView.class);
    target.mGallerySelectAll = Utils.findRequiredViewAsType(source, R.id.gallery_select_all, "field 'mGallerySelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.gallery_delete, "field 'mGalleryDelete' and method 'onViewClicked'");
    target.mGalleryDelete = Utils.castView(view, R.id.gallery_delete, "field 'mGalleryDelete'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_downlaod, "field 'mGalleryDownlaod' and method 'onViewClicked'");
    target.mGalleryDownlaod = Utils.castView(view, R.id.gallery_downlaod, "field 'mGalleryDownlaod'", Button.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGalleryRadio = Utils.findRequiredViewAsType(source, R.id.gallery_radio, "field 'mGalleryRadio'", RadioGroup.class);
    target.mGalleryViewControl = Utils.findRequiredViewAsType(source, R.id.gallery_view_control, "field 'mGalleryViewControl'", RelativeLayout.class);
    target.mGalleryDownlaodstate = Utils.findRequiredViewAsType(source, R.id.gallery_downlaodstate, "field 'mGalleryDownlaodstate'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryFragment target = this.target;
    // Clearing target right after this check makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar2 = null;
    target.gallerry_messeg = null;
    target.mGalleryCameraSelect = null;
    target.mCameraBar = null;
    target.mGalleryCameraPicture = null;
    target.mGalleryCameraVideo = null;
    target.mGalleryLocalPicture = null;
    target.mGalleryLocalVideo = null;
    target.mGalleryLv = null;
    target.mGallerySelectAll = null;
    target.mGalleryDelete = null;
    target.mGalleryDownlaod = null;
    target.mGalleryRadio = null;
    target.mGalleryViewControl = null;
    target.mGalleryDownlaodstate = null;

    // Listeners are removed through the saved views, since the fragment's fields were already set
    // to null above.
    cameraSelectClickView.setOnClickListener(null);
    cameraSelectClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
  }
}
