/*
 * Binds views of the photo screen layout onto fields of a PhotoActivity and sends their clicks
 * back to it. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. Seven of those views also get a debounced click listener
 * that forwards to onViewClicked, so that one method must tell the views apart by the view it
 * receives. The clickable views are kept in fields so that unbind can detach their listeners and
 * null every bound field, and unbind may run only once.
 */
package com.norveto.airpix.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private PhotoActivity target;

  /**
   * Each of these view fields keeps one view that was given a click listener, so that unbind can
   * remove that listener later.
   */
  private View view2131165240;

  private View view2131165264;

  private View view2131165249;

  private View view2131165253;

  private View view2131165360;

  private View view2131165248;

  private View view2131165247;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout, so binding fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btnback, "field 'mActionBar1' and method 'onViewClicked'");
    target.mActionBar1 = Utils.castView(view, R.id.btnback, "field 'mActionBar1'", ImageView.class);
    view2131165240 = view;
    // Debounced: in a burst of quick taps only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_2, "field 'mActionBar2' and method 'onViewClicked'");
    target.mActionBar2 = Utils.castView(view, R.id.action_bar_2, "field 'mActionBar2'", TextView.class);
    view2131165264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_download, "field 'mActionBarDownload' and method 'onViewClicked'");
    target.mActionBarDownload = Utils.castView(view, R.id.action_bar_download, "field 'mActionBarDownload'", ImageView.class);
    view2131165249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_delete, "field 'mActionBarDelete' and method 'onViewClicked'");
    target.mActionBarDelete = Utils.castView(view, R.id.action_bar_delete, "field 'mActionBarDelete'", ImageView.class);
    view2131165253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera bar is bound without a click listener, so no view field keeps it and unbind only
    // nulls the activity field.
    target.mCameraBar = Utils.findRequiredViewAsType(source, R.id.camera_bar, "field 'mCameraBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_vp, "field 'mPhotoVp' and method 'onViewClicked'");
    // The pager is cast to PixViewPager; if the layout used another view class, the cast fails
    // here at bind time.
    target.mPhotoVp = Utils.castView(view, R.id.photo_vp, "field 'mPhotoVp'", PixViewPager.class);
    view2131165360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_share, "field 'mActionBarShare' and method 'onViewClicked'");
    target.mActionBarShare = Utils.castView(view, R.id.action_bar_share, "field 'mActionBarShare'", ImageView.class);
    view2131165248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_edit, "field 'mActionBarEdit' and method 'onViewClicked'");
    target.mActionBarEdit = Utils.castView(view, R.id.action_bar_edit, "field 'mActionBarEdit'", ImageView.class);
    view2131165247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second call fails at once instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar1 = null;
    target.mActionBar2 = null;
    target.mActionBarDownload = null;
    target.mActionBarDelete = null;
    target.mCameraBar = null;
    target.mPhotoVp = null;
    target.mActionBarShare = null;
    target.mActionBarEdit = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // activity.
    view2131165240.setOnClickListener(null);
    view2131165240 = null;
    view2131165264.setOnClickListener(null);
    view2131165264 = null;
    view2131165249.setOnClickListener(null);
    view2131165249 = null;
    view2131165253.setOnClickListener(null);
    view2131165253 = null;
    view2131165360.setOnClickListener(null);
    view2131165360 = null;
    view2131165248.setOnClickListener(null);
    view2131165248 = null;
    view2131165247.setOnClickListener(null);
    view2131165247 = null;
  }
}
