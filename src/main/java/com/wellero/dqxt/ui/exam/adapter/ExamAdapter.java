/*
 * Adapts exams to irv_exam_item rows that show the name and either the score or a state label. A
 * holder from the base adapter is kept, and a row is inflated only when the base returns none.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExamBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class ExamAdapter extends BaseRecyclerAdapter<ExamBean> {

    public ExamAdapter(Context context, List<ExamBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.irv_exam_item, parent, false);
            // Each row reports its click to the adapter's own onClick.
            view.setOnClickListener(this);
            holder = new ExamHolder(view);
        }
        return holder;
    }

    class ExamHolder extends IViewHolder<ExamBean> {

        ExamHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExamBean data) {
            super.setData(data);
            setText(R.id.tv_title, data.getName());
            // Answered exams show their score. Others show the exam_states entry at state minus
            // one, so state 1 picks the first label.
            setText(R.id.tv_state, data.isAnswered() ? "得分：" + data.getScore() + "分"
                    : context.getResources().getStringArray(R.array.exam_states)[data.getState() - 1]);
        }
    }
}
