/*
 * Adapts a list of CaseBean items to rows showing a title, a tag and a rounded image.
 * onCreateViewHolder first lets the base adapter offer a holder. Only when the base returns none
 * does it inflate the case row, register the adapter as its click listener and wrap it in a
 * CaseDetailHolder. setData then fills the row.
 */
package com.wellero.dqxt.ui.ncase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.CaseBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class AllCaseAdapter extends BaseRecyclerAdapter<CaseBean> {


    public AllCaseAdapter(Context context, List<CaseBean> mlist) {
        super(context, mlist);
        // The status starts as the NO_RESULE placeholder kind; the base adapter decides what it
        // shows.
        status = PlaceHolderType.NO_RESULE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        // Any holder the base returns is used as it is; a case row is inflated only when the base
        // returns null.
        if (viewHolder == null) {
            View view = mLayoutInflater.inflate(R.layout.irv_case_item, parent, false);
            // The adapter itself receives row clicks.
            view.setOnClickListener(this);
            viewHolder = new CaseDetailHolder(view);
        }

        return viewHolder;
    }

    public class CaseDetailHolder extends IViewHolder<CaseBean> {

        public CaseDetailHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CaseBean data) {
            super.setData(data);

            setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_case_tag,TextUtils.isEmpty(data.getLename()) ? "" : data.getLename());
            // Loads sourceurl into iv_case with a corner radius of 6.0.
            ImageLoaderUtils.displayRound(context,(ImageView)getView(R.id.iv_case),data.getSourceurl(),6.0F);
        }
    }
}
