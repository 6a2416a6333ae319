/*
 * Checks the content view on every global layout pass and reports only switches between shown and
 * hidden. The hidden height is reported as zero.
 */
package com.jiang.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the height the window gives up at the bottom.
 */
public class KeyboardChangeListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mContentView;
    private KeyBoardListener mListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    private void onLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        // The part of the root view below the visible frame's bottom is taken as the keyboard's
        // height.
        int height = mContentView.getRootView().getHeight() - visible.bottom;
        // More than a quarter counts as open: a 2000-pixel root with a visible bottom of 1200
        // gives 800, above 500.
        boolean showing = height > mContentView.getRootView().getHeight() / 4;
        if (showing != mShowing) {
            mShowing = showing;
            // A listener must be set before the first switch, as it is called without a null
            // check.
            mListener.onKeyboardChange(showing, showing ? height : 0);
        }
    }
}
