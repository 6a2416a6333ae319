/*
 * Reuses PolicyDetailPreviewActivity's screen unchanged; startAction is its entry point and puts
 * the FileBean under the parent's FILE extra key.
 */
package com.wellero.dqxt.ui.provider;

import android.content.Context;
import android.content.Intent;

import com.wellero.dqxt.entity.bean.FileBean;
import com.wellero.dqxt.ui.notify.PolicyDetailPreviewActivity;

/**
 * The preview and download of a provider's file.
 */
public class FileDetailPreviewActivity extends PolicyDetailPreviewActivity {

    public static void startAction(Context context, FileBean file) {
        context.startActivity(new Intent(context, FileDetailPreviewActivity.class).putExtra(FILE, file));
    }
}
