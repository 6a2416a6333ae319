/*
 * Lists a question's options on a result screen and marks the ones found in checks. setCheckNums
 * replaces the checks and redraws. Each row matches its option id against the checks and draws a
 * filled or empty marker, square when multi and round otherwise. A row is colored normal when
 * unchosen, and right or wrong according to the check's isRight.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.entity.bean.ChoiceBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EndChoiceAdapter extends BaseRecyclerAdapter<AnswerBean> {

    public static final int COLOR_RIGHT = 0xff2e9e4f;
    public static final int COLOR_WRONG = 0xffe04343;
    private static final int COLOR_NORMAL = 0xff333333;

    private final boolean multi;
    private List<ChoiceBean> checks = new ArrayList<>();

    public EndChoiceAdapter(Context context, List<AnswerBean> list, boolean multi, Boolean testType) {
        super(context, list);
        this.multi = multi;
    }

    public void setCheckNums(List<ChoiceBean> checks) {
        this.checks = checks;
        notifyDataSetChanged();
    }

    protected String text(AnswerBean data, boolean checked) {
        return (multi ? (checked ? "■ " : "□ ") : (checked ? "● " : "○ ")) + data.getContent();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A holder supplied by the base is kept; otherwise an item_end_option row is inflated.
        return holder != null ? holder : new ChoiceHolder(mLayoutInflater.inflate(R.layout.item_end_option, parent, false));
    }

    class ChoiceHolder extends IViewHolder<AnswerBean> {

        ChoiceHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AnswerBean data) {
            super.setData(data);
            ChoiceBean check = null;
            for (ChoiceBean choice : checks) {
                // There is no break, so with duplicate ids the last matching check decides the
                // color.
                if (choice.getId() == data.getId()) check = choice;
            }
            setText(R.id.tv_option, text(data, check != null));
            // For example, option 3 with a check for id 3 marked right is drawn in COLOR_RIGHT;
            // with no check it stays COLOR_NORMAL.
            setTextColor(R.id.tv_option, check == null ? COLOR_NORMAL : check.isRight() ? COLOR_RIGHT : COLOR_WRONG);
        }
    }
}
