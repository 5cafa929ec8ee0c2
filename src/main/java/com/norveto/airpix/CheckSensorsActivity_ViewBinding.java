/*
 * Connects CheckSensorsActivity's annotated fields and its click handler to views found in a
 * layout, and clears them again on unbind. The calibration button and the back button both route
 * clicks to the same onViewClicked, which tells them apart by view id. The stored view references
 * exist only so that unbind can detach the listeners.
 */
package com.norveto.airpix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckSensorsActivity_ViewBinding implements Unbinder {
    private View backButtonView;
    private View calibButtonView;
    private CheckSensorsActivity target;

    /**
     * Searches the activity's whole decor view, so setContentView must have run before this is
     * called.
     */
    public CheckSensorsActivity_ViewBinding(CheckSensorsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CheckSensorsActivity_ViewBinding(final CheckSensorsActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException if the id is missing from the layout,
        // naming the field and method in the message.
        View view = Utils.findRequiredView(source, R.id.calib_button, "field 'mCalibButton' and method 'onViewClicked'");
        target.mCalibButton = Utils.castView(view, R.id.calib_button, "field 'mCalibButton'", Button.class);
        this.calibButtonView = view;
        // DebouncingOnClickListener ignores further taps that arrive in a quick burst after the
        // first, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinearLayout_checking = Utils.findRequiredViewAsType(source, R.id.calibration_checking, "field 'mLinearLayout_checking'", LinearLayout.class);
        target.mLinearLayout_correct = Utils.findRequiredViewAsType(source, R.id.calibration_correct, "field 'mLinearLayout_correct'", LinearLayout.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.calibration_checkprogress, "field 'tv_progress'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.calibration_pb, "field 'mProgressBar'", ProgressBar.class);
        View view2 = Utils.findRequiredView(source, R.id.btnback, "method 'onViewClicked'");
        this.backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Can run only once: a second call throws because target is already null. It nulls every bound
     * field and removes both click listeners.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        CheckSensorsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCalibButton = null;
        target.mLinearLayout_checking = null;
        target.mLinearLayout_correct = null;
        target.tv_progress = null;
        target.mProgressBar = null;
        this.calibButtonView.setOnClickListener(null);
        this.calibButtonView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }
}
