/*
 * Builds its views in onCreate and requests an image right away; each tap on the image repeats the
 * request. loadImage decodes the response's base64 "img" field into bytes and then into a bitmap.
 * Callers attach the cancel and confirm handlers and read the typed code through getText.
 */
package com.wellero.dqxt.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.rx.RxResultHelper;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.service.AccountService;

/**
 * Asks for the code drawn in an image from the server; tapping the image draws a new one.
 */
public class ImageCodeDialog extends Dialog {

    /**
     * Set in onCreate; null until the dialog has been created.
     */
    private EditText mEdit;
    private ImageView mImage;

    public ImageCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_code);
        setTitle("请输入图形验证码");
        mEdit = findViewById(R.id.edt_image_code);
        mImage = findViewById(R.id.img_code);
        // Tapping replaces the image with a freshly requested one; the typed text is left as it
        // is.
        mImage.setOnClickListener(v -> loadImage());
        loadImage();
    }

    private void loadImage() {
        Api.getApi(ApiType.DOMAIN, AccountService.class).getImageCode()
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        byte[] png = Base64.decode(body.get("img").getAsString(), Base64.DEFAULT);
                        mImage.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Looks the button up in the dialog's layout, which is only set in onCreate, so this and
     * setPositiveListener must be called after the dialog has been created, e.g. after show().
     */
    public void setNegativeListener(View.OnClickListener listener) {
        findViewById(R.id.btn_code_cancel).setOnClickListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        findViewById(R.id.btn_code_sure).setOnClickListener(listener);
    }

    /**
     * Returns the entered code without surrounding whitespace, so " ab12 " reads as "ab12".
     */
    public String getText() {
        return mEdit.getText().toString().trim();
    }
}
