/*
 * Binds a HelpActivity's views to its fields with ButterKnife. The constructor looks up each
 * required view in the source hierarchy and stores it on the target. It also attaches debounced
 * click listeners to the two action-bar text views, and both listeners call onViewClicked. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. unbind clears the fields and listeners and may run only once.
 */
package com.norveto.airpix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.ui.gallery.PixViewPager;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept only so unbind can detach the first action-bar listener.
   */
  private View view7f090031;

  private View view7f090032;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.action_bar_1, "field 'mActionBar1' and method 'onViewClicked'");
    target.mActionBar1 = Utils.castView(view, R.id.action_bar_1, "field 'mActionBar1'", TextView.class);
    view7f090031 = view;
    // The debouncing listener drops a repeat click that arrives before the current one finishes
    // posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_2, "field 'mActionBar2' and method 'onViewClicked'");
    target.mActionBar2 = Utils.castView(view, R.id.action_bar_2, "field 'mActionBar2'", TextView.class);
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMainImages = Utils.findRequiredViewAsType(source, R.id.main_images, "field 'mMainImages'", PixViewPager.class);
    target.mHelpIndex = Utils.findRequiredViewAsType(source, R.id.help_index, "field 'mHelpIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind call hit the exception above.
    this.target = null;

    target.mActionBar1 = null;
    target.mActionBar2 = null;
    target.mMainImages = null;
    target.mHelpIndex = null;

    view7f090031.setOnClickListener(null);
    view7f090031 = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
  }
}
