/*
 * Shows a plain dialog with a loading title and a spinner, returning it so the caller can dismiss
 * it.
 */
package com.jiang.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public class LoadingDialog {

    public static Dialog showDialogForLoading(Activity context) {
        Dialog dialog = new Dialog(context);
        dialog.setTitle("加载中...");
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
        return dialog;
    }
}
