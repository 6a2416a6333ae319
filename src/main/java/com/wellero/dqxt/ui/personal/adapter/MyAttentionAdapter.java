package com.wellero.dqxt.ui.personal.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;

import java.util.List;

public class MyAttentionAdapter extends RecyclerView.Adapter<IViewHolder> {

    private final List<ExpertAttentionBean> mData;
    private ExpertHomeAdapter.OnClickExpertListener mListener;

    public MyAttentionAdapter(List<ExpertAttentionBean> data) {
        this.mData = data;
    }

    public void setOnClickExpertListener(ExpertHomeAdapter.OnClickExpertListener listener) {
        mListener = listener;
    }

    public List<ExpertAttentionBean> getData() {
        return mData;
    }

    public void setNewData(List<ExpertAttentionBean> data) {
        mData.clear();
        addData(data);
    }

    public void addData(List<ExpertAttentionBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.irv_attention_expert_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ExpertAttentionBean bean = mData.get(position);
        Context context = holder.itemView.getContext();
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_adept, bean.getIndustryText())
                .setText(R.id.btn_attention, bean.isUnAttention() ? "+ 关注" : "已关注");
        ImageLoaderUtils.displayCircleAvatar(context, (ImageView) holder.getView(R.id.img_head), bean.getHeadImg(),
                ContextCompat.getDrawable(context, R.mipmap.ic_avatar_expert));
        holder.itemView.setOnClickListener(v -> mListener.onClickExpert(holder.getAdapterPosition(), bean.getExpertid()));
        holder.getView(R.id.btn_attention).setOnClickListener(v ->
                mListener.onClickAttention(holder.getAdapterPosition(), bean.getExpertid(), bean.isUnAttention()));
    }
}
