/*
 * Binds UpgradActivity's views through ButterKnife. The constructor looks up each view by id in
 * the given root, which is the activity's decor view by default, and stores it in the activity's
 * fields. It also routes clicks on the back, UAV upgrade and camera update buttons to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.norveto.airpix;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradActivity_ViewBinding implements Unbinder {
    private UpgradActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the activity fields are cleared.
     */
    private View btnBackView;
    private View uavButtonView;
    private View cameraUpdateButtonView;

    public UpgradActivity_ViewBinding(UpgradActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpgradActivity_ViewBinding(final UpgradActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnback, "field 'mBtnBack' and method 'onViewClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btnback, "field 'mBtnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUavVersion = Utils.findRequiredViewAsType(source, R.id.uavversion, "field 'mUavVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnupgradeuav, "field 'mUavButton' and method 'onViewClicked'");
        target.mUavButton = Utils.castView(view, R.id.btnupgradeuav, "field 'mUavButton'", Button.class);
        uavButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCameraVersion = Utils.findRequiredViewAsType(source, R.id.cameraversion, "field 'mCameraVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnUpdateCam, "field 'mCameraUpdateButton' and method 'onViewClicked'");
        target.mCameraUpdateButton = Utils.castView(view, R.id.btnUpdateCam, "field 'mCameraUpdateButton'", Button.class);
        cameraUpdateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUpgradeDec = Utils.findRequiredViewAsType(source, R.id.test_upgrade_dec, "field 'mUpgradeDec'", TextView.class);
        target.mCameraVersionMsg = Utils.findRequiredViewAsType(source, R.id.currentversion, "field 'mCameraVersionMsg'", TextView.class);
        target.mProgressCameraBar = Utils.findRequiredViewAsType(source, R.id.test_camera_pb, "field 'mProgressCameraBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        UpgradActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mUavVersion = null;
        target.mUavButton = null;
        target.mCameraVersion = null;
        target.mCameraUpdateButton = null;
        target.mUpgradeDec = null;
        target.mCameraVersionMsg = null;
        target.mProgressCameraBar = null;

        // Clearing the listeners releases the anonymous listeners, which hold a reference to the
        // activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        uavButtonView.setOnClickListener(null);
        uavButtonView = null;
        cameraUpdateButtonView.setOnClickListener(null);
        cameraUpdateButtonView = null;
    }
}
