/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and can hide it
 * whenever a given view is touched.
 */
package com.jiang.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void openKeybord(EditText editText, Context context) {
        // Focus comes first, as showSoftInput acts on the view that holds focus.
        editText.requestFocus();
        manager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        hideKeybord(editText, context);
    }

    public static void hideKeybord(View view, Context context) {
        manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * isActive reports whether any view is active for input, which need not mean the keyboard is
     * on screen.
     */
    public static boolean isOpen(Activity activity) {
        return manager(activity).isActive();
    }

    public static void hideKeybordWithViewid(int viewId, Activity activity) {
        activity.findViewById(viewId).setOnTouchListener((v, event) -> {
            hideKeybord(v, activity);
            // Returning false lets the touch go on to the view's own handling.
            return false;
        });
    }
}
