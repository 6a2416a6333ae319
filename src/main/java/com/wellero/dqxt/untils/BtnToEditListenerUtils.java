package com.wellero.dqxt.untils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a button only while every one of its input fields holds text.
 */
public class BtnToEditListenerUtils {

    private final List<EditText> mEdits = new ArrayList<>();
    private View mBtn;

    public static BtnToEditListenerUtils getInstance() {
        return new BtnToEditListenerUtils();
    }

    public BtnToEditListenerUtils addEditView(EditText editText) {
        mEdits.add(editText);
        return this;
    }

    public BtnToEditListenerUtils setBtn(View btn) {
        mBtn = btn;
        return this;
    }

    public void build() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        };
        for (EditText edit : mEdits) {
            edit.addTextChangedListener(watcher);
        }
        check();
    }

    private void check() {
        boolean filled = true;
        for (EditText edit : mEdits) {
            filled &= !TextUtils.isEmpty(edit.getText());
        }
        mBtn.setEnabled(filled);
    }
}
