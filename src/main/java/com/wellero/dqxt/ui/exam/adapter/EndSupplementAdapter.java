package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.AnswerBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * The blanks of an answered fill-in question, each with the text the user wrote.
 */
public class EndSupplementAdapter extends BaseRecyclerAdapter<AnswerBean> {

    public EndSupplementAdapter(Context context, List<AnswerBean> list, Boolean testType) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder != null ? holder : new BlankHolder(mLayoutInflater.inflate(R.layout.item_end_option, parent, false));
    }

    class BlankHolder extends IViewHolder<AnswerBean> {

        BlankHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AnswerBean data) {
            super.setData(data);
            setText(R.id.tv_option, "(" + (data.getPosition() + 1) + ") " + (TextUtils.isEmpty(data.getContent()) ? "未填" : data.getContent()));
        }
    }
}
