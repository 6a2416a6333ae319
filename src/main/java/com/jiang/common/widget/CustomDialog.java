/*
 * Inflates dialog_custom on construction, and Builder fills its title, message and two buttons
 * from resource ids. create returns that same dialog.
 */
package com.jiang.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * A dialog with a title, a message and two buttons, built by {@link Builder}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        // The layout is set here so Builder can look up its views right after construction.
        setContentView(R.layout.dialog_custom);
    }

    public static class Builder {
        private final CustomDialog mDialog;

        public Builder(Context context, int theme) {
            mDialog = new CustomDialog(context, theme);
        }

        private Builder text(int id, int resId) {
            ((TextView) mDialog.findViewById(id)).setText(resId);
            return this;
        }

        public Builder setTitle(int resId) {
            return text(R.id.tv_dialog_title, resId);
        }

        public Builder setMessage(int resId) {
            return text(R.id.tv_dialog_message, resId);
        }

        public Builder setNegativeButton(int resId, View.OnClickListener listener) {
            // The listener replaces the click action, and the dialog does not close by itself, so
            // callers use dismiss when needed.
            mDialog.findViewById(R.id.btn_dialog_negative).setOnClickListener(listener);
            return text(R.id.btn_dialog_negative, resId);
        }

        public Builder setPositiveButton(int resId, View.OnClickListener listener) {
            mDialog.findViewById(R.id.btn_dialog_positive).setOnClickListener(listener);
            return text(R.id.btn_dialog_positive, resId);
        }

        public CustomDialog create() {
            // Returns the dialog already built; showing it is up to the caller.
            return mDialog;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
