package com.wellero.dqxt.untils;

import android.text.Html;

public class HtmlUtils {

    /**
     * The text of an HTML fragment: tags dropped, entities decoded, paragraphs as line breaks.
     */
    public static String getWord(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }
}
