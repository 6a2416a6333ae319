package com.jiang.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit field with a clear mark at its end while it has focus and text; tapping the mark
 * empties it.
 */
public class EditTextWithDelete extends AppCompatEditText {

    private final Drawable mDelete;

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelete = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        mDelete.setBounds(0, 0, getLineHeight(), getLineHeight());
        setOnFocusChangeListener((v, hasFocus) -> showDelete());
    }

    private void showDelete() {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], hasFocus() && !TextUtils.isEmpty(getText()) ? mDelete : null, d[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mDelete != null) {
            showDelete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mDelete.getBounds().width()) {
            Editable text = getText();
            text.clear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
