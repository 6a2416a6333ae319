/*
 * Shows a bottom-anchored confirm dialog whose cancel and OK buttons call the listener's cancel or
 * sure.
 */
package com.wellero.dqxt.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;

public class BottomTipDialogHandler {

    public interface TokePhotoDialogListener {
        void cancel();

        void sure();
    }

    private TokePhotoDialogListener mListener;

    public BottomTipDialogHandler setListener(TokePhotoDialogListener listener) {
        mListener = listener;
        return this;
    }

    public void showDialog(Activity activity, String tip) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setNegativeButton("取消", (d, which) -> mListener.cancel())
                .setPositiveButton("确定", (d, which) -> mListener.sure())
                .create();
        // The window exists once the dialog is created, so gravity can be set before show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
