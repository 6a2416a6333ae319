/*
 * Adds an emoji-removing filter to an edit field while keeping the field's existing filters.
 */
package com.jiang.common.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class InputFilterUtil {

    /**
     * Drops emoji (symbols and surrogate pairs) from what is typed or pasted.
     */
    public static void setEmojiFilter(EditText editText) {
        InputFilter emoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.append(source.charAt(i));
                }
            }
            // Returning null keeps the input as typed; otherwise the shorter text replaces it,
            // e.g. a letter followed by one surrogate pair, three chars, leaves one.
            return kept.length() == end - start ? null : kept;
        };
        // Copies the old filters into an array one longer, so length limits or other filters stay
        // in place before this one.
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = emoji;
        editText.setFilters(filters);
    }
}
