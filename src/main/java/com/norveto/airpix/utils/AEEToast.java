/*
 * Shows messages in the app's own toast layout; toastOne is toastTwo with Toast.LENGTH_SHORT.
 */
package com.norveto.airpix.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.norveto.airpix.R;

/** The app's toasts: toastOne shows a message briefly, toastTwo for the given duration. */
public class AEEToast {

    public static void toastOne(Context context, String msg) {
        toastTwo(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toastTwo(Context context, String msg, int duration) {
        // The layout's root must be a TextView for this cast, and it is inflated with no parent
        // because the toast takes the view.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.toast_aee, null);
        view.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        toast.show();
    }
}
