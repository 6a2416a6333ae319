/*
 * Turns each ProjectHotBean into an item_project row with its name and its deadline line.
 */
package com.wellero.dqxt.ui.project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectHotBean;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ProjectHotBean, BaseViewHolder> {

    public ProjectAdapter(List<ProjectHotBean> data) {
        super(R.layout.item_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectHotBean item) {
        // The deadline text is the end time followed by a fixed suffix, with no date formatting.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getEndtime() + " 申报截止");
    }
}
