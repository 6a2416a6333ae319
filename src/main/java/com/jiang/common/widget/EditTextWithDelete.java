/*
 * Switches the right-hand clear icon on each text change and treats a touch release over the right
 * padding strip as a clear request.
 */
package com.jiang.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An edit field with a clear mark at its end while it holds text; tapping the mark empties it.
 */
public class EditTextWithDelete extends AppCompatEditText {

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Set on every change; empty text removes the icon, so the touch check below then finds
        // none.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, text.length() > 0 ? android.R.drawable.ic_menu_close_clear_cancel : 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            getText().clear();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
