/*
 * Clickable span drawn without underline; since super is not called, the base span's link colour
 * is not applied either.
 */
package com.wellero.dqxt.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoLineCllikcSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
