/*
 * Strips HTML markup with Android's Html.fromHtml and returns the visible text with surrounding
 * whitespace trimmed.
 */
package com.wellero.dqxt.untils;

import android.text.Html;

public class HtmlUtils {

    public static String getWord(String html) {
        return Html.fromHtml(html).toString().trim();
    }
}
