/*
 * Connects ConnectFragment's @BindView fields and @OnClick handler to the views of its layout. The
 * constructor looks up each id in source, fails if a required view is missing or has the wrong
 * type, and gives bt_connect and connect_np a debouncing listener that calls the fragment's
 * onViewClicked, which tells the two apart by id. unbind nulls every field and removes both
 * listeners, which is why the fragment's callbacks check its views for null before use.
 */
package com.norveto.airpix.ui.home.connectPix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class ConnectFragment_ViewBinding implements Unbinder {
  private ConnectFragment target;

  /**
   * Only the two clickable views are kept here, so unbind can still detach their listeners after
   * the fragment's fields have been nulled.
   */
  private View btConnectView;

  private View connectNpView;

  @UiThread
  public ConnectFragment_ViewBinding(final ConnectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_connect, "field 'mBtConnect' and method 'onViewClicked'");
    target.mBtConnect = Utils.castView(view, R.id.bt_connect, "field 'mBtConnect'", Button.class);
    btConnectView = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so a burst of
    // taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each is looked up and type-checked in one call.
    target.mSelectAirpix = Utils.findRequiredViewAsType(source, R.id.select_Airpix, "field 'mSelectAirpix'", LinearLayout.class);
    target.mRvConnectDiscover = Utils.findRequiredViewAsType(source, R.id.rv_connect_discover, "field 'mRvConnectDiscover'", RecyclerView.class);
    target.mTvConnectVersion = Utils.findRequiredViewAsType(source, R.id.tv_connect_version, "field 'mTvConnectVersion'", TextView.class);
    target.mUavVersion = Utils.findRequiredViewAsType(source, R.id.tv_uav_version, "field 'mUavVersion'", TextView.class);
    target.mCameraVersion = Utils.findRequiredViewAsType(source, R.id.tv_camera_version, "field 'mCameraVersion'", TextView.class);
    target.tvcalib = Utils.findRequiredViewAsType(source, R.id.tvcalib, "field 'tvcalib'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_np, "field 'mConnectNp' and method 'onViewClicked'");
    target.mConnectNp = Utils.castView(view, R.id.connect_np, "field 'mConnectNp'", TextView.class);
    connectNpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtConnect = null;
    target.mSelectAirpix = null;
    target.mRvConnectDiscover = null;
    target.mTvConnectVersion = null;
    target.mUavVersion = null;
    target.mCameraVersion = null;
    target.tvcalib = null;
    target.mConnectNp = null;

    btConnectView.setOnClickListener(null);
    btConnectView = null;
    connectNpView.setOnClickListener(null);
    connectNpView = null;
  }
}
