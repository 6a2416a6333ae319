/*
 * Shows followed experts with their name, field, avatar and a follow button, and reports row taps
 * and button taps to an ExpertHomeAdapter.OnClickExpertListener.
 */
package com.wellero.dqxt.ui.personal.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<ExpertAttentionBean, BaseViewHolder> {

    private ExpertHomeAdapter.OnClickExpertListener mListener;

    public MyAttentionAdapter(List<ExpertAttentionBean> data) {
        super(R.layout.irv_attention_expert_item, data);
    }

    /**
     * Must be set before the first tap, because both click handlers call the listener directly.
     */
    public void setOnClickExpertListener(ExpertHomeAdapter.OnClickExpertListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertAttentionBean bean) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_name, bean.getName()).setText(R.id.tv_adept, bean.getIndustryText())
                .setText(R.id.btn_attention, bean.isUnAttention() ? "+ 关注" : "已关注");
        ImageLoaderUtils.displayCircleAvatar(context, (ImageView) helper.itemView.findViewById(R.id.img_head), bean.getHeadImg(),
                ContextCompat.getDrawable(context, R.mipmap.ic_avatar_expert));
        // getAdapterPosition is read at tap time, so the position stays correct after rows move;
        // it is NO_POSITION (-1) for a row that is being removed.
        helper.itemView.setOnClickListener(v -> mListener.onClickExpert(helper.getAdapterPosition(), bean.getExpertid()));
        // Passes the bean's isUnAttention as it was at bind time, so the listener sees the state
        // the button shows.
        helper.itemView.findViewById(R.id.btn_attention).setOnClickListener(v ->
                mListener.onClickAttention(helper.getAdapterPosition(), bean.getExpertid(), bean.isUnAttention()));
    }
}
