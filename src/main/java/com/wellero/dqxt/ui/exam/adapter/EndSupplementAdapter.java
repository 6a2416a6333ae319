/*
 * Reuses the result-option rows for filled blanks. Each row reads "(n)" with the 1-based position,
 * followed by the content or a placeholder when it is empty. The checks still set the row's color.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.wellero.dqxt.entity.bean.AnswerBean;

import java.util.List;

public class EndSupplementAdapter extends EndChoiceAdapter {

    public EndSupplementAdapter(Context context, List<AnswerBean> list, Boolean testType) {
        super(context, list, false, testType);
    }

    @Override
    protected String text(AnswerBean data, boolean checked) {
        return "(" + (data.getPosition() + 1) + ") " + (TextUtils.isEmpty(data.getContent()) ? "未填" : data.getContent());
    }
}
