/*
 * Wires the two buttons of the connect dialog layout into a ConnectFragment.ConnectDialogHolder.
 * The constructor looks up each view by id, stores it in the holder's field and attaches a
 * debouncing click listener that forwards to the holder's onViewClicked, so both buttons share one
 * handler that switches on the view id. unbind reverses all of this and may be called only once.
 */
package com.norveto.airpix.ui.home.connectPix;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class ConnectFragment$ConnectDialogHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private ConnectFragment.ConnectDialogHolder target;

  private View cancleView;

  private View settingView;

  @UiThread
  public ConnectFragment$ConnectDialogHolder_ViewBinding(final ConnectFragment.ConnectDialogHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the dialog layout lacks this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.dialog_connect_cancle, "field 'mDialogConnectCancle' and method 'onViewClicked'");
    target.mDialogConnectCancle = Utils.castView(view, R.id.dialog_connect_cancle, "field 'mDialogConnectCancle'", Button.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_connect_setting, "field 'mDialogConnectSetting' and method 'onViewClicked'");
    target.mDialogConnectSetting = Utils.castView(view, R.id.dialog_connect_setting, "field 'mDialogConnectSetting'", Button.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectFragment.ConnectDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogConnectCancle = null;
    target.mDialogConnectSetting = null;

    // The anonymous listeners capture target, so they are detached along with the fields to stop
    // the views holding on to the holder.
    cancleView.setOnClickListener(null);
    cancleView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
