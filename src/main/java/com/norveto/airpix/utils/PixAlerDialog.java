/*
 * Builds a dialog from one layout with a title, a message and two buttons. Callers set the texts
 * and a listener and then show it, and each button reports its click to that listener.
 */
package com.norveto.airpix.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norveto.airpix.R;

/** The app's alert: title, message, confirm and cancel; either button dismisses it. */
public class PixAlerDialog extends Dialog {

    public interface OnButtonClickLisener {
        void OnConfirmButtonClick();

        void OnCancleButtonClick();
    }

    private final TextView mTitle;
    private final TextView mMsg;
    private final Button mConfirm;
    private final Button mCancle;
    private OnButtonClickLisener mLisener;

    public PixAlerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_pix_aler);
        mTitle = findViewById(R.id.pix_aler_title);
        mMsg = findViewById(R.id.pix_aler_message);
        mConfirm = findViewById(R.id.pix_aler_confirm);
        mCancle = findViewById(R.id.pix_aler_cancel);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener finds it
                // already closed.
                dismiss();
                // With no listener set, the buttons only close the dialog.
                if (mLisener != null) {
                    mLisener.OnConfirmButtonClick();
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mLisener != null) {
                    mLisener.OnCancleButtonClick();
                }
            }
        });
    }

    /**
     * It takes a String, so it overloads Dialog.setTitle(CharSequence) instead of overriding it:
     * it fills the layout's title view, while a CharSequence that is not a String still goes to
     * the window title.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setMsg(String msg) {
        mMsg.setText(msg);
    }

    public void setButtonConfir(String text) {
        mConfirm.setText(text);
    }

    /** Null hides the cancel button. */
    public void setButtonCancle(String text) {
        mCancle.setVisibility(text == null ? View.GONE : View.VISIBLE);
        mCancle.setText(text);
    }

    public void setOnclikLisener(OnButtonClickLisener lisener) {
        mLisener = lisener;
    }
}
