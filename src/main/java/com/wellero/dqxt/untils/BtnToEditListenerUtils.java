/*
 * Built fluently: add each field, set the button, then call build, which subscribes to every
 * field's text changes and rechecks all fields on each change. getInstance returns a new instance
 * every time, so each button needs its own chain.
 */
package com.wellero.dqxt.untils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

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

    /**
     * setBtn must come first: textChanges emits the current text on subscription, so check already
     * runs during build.
     */
    public void build() {
        for (EditText edit : mEdits) {
            RxTextView.textChanges(edit).subscribe(text -> check());
        }
    }

    /**
     * Any empty field disables the button, e.g. two fields with one empty give false; with no
     * fields added the button is enabled.
     */
    private void check() {
        boolean filled = true;
        for (EditText edit : mEdits) {
            filled &= !TextUtils.isEmpty(edit.getText());
        }
        mBtn.setEnabled(filled);
    }
}
