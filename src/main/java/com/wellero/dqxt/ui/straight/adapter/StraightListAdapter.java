/*
 * Binds each straight form summary to a list item showing its title, time and a status label.
 */
package com.wellero.dqxt.ui.straight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.StraightListBean;

import java.util.List;

public class StraightListAdapter extends BaseQuickAdapter<StraightListBean, BaseViewHolder> {

    /**
     * Indexed directly by getStatus, so statuses 0, 1 and 2 pick these labels in order; status
     * values must stay in that range.
     */
    private static final String[] STATUS = {"草稿", "待填报", "已提交"};

    public StraightListAdapter(List<StraightListBean> data) {
        super(R.layout.item_straight_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StraightListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_status, STATUS[item.getStatus()]);
    }
}
