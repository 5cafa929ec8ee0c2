package com.melnovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

/**
 * Pre-check toggle button supports to add a listener to decide whether the button can be checked, before the button
 * state is changed to the checked.
 */
public class PreCheckToggleButton extends ToggleButton {
    /**
     * Null means normal toggling. Otherwise the listener is asked before every click, whether the
     * click would check or uncheck the button.
     */
    private PreCheckListener mPreCheckListener;

    public PreCheckToggleButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public PreCheckToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PreCheckToggleButton(final Context context) {
        super(context);
    }

    @Override
    public boolean performClick() {
        // With a listener set, super.performClick is skipped, so no click listener runs. The state
        // flips only when the listener returns true, and the click counts as handled either way.
        if (mPreCheckListener == null) {
            return super.performClick();
        } else {
            if (mPreCheckListener.shouldChecked(this)) {
                toggle();
            }
            // return true anyway
            return true;
        }
    }

    public void setPreCheckListener(final PreCheckListener preCheckListener) {
        mPreCheckListener = preCheckListener;
    }

    public static interface PreCheckListener {
        boolean shouldChecked(View v);
    }
}
