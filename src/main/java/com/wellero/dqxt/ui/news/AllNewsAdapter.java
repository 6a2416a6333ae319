/*
 * Renders each NewsBean as a row with a title, a source-and-time line and a thumbnail image. A
 * holder is first requested from the base adapter, and a news row is inflated only when that
 * returns null. Each new row registers the adapter itself as its click listener.
 */
package com.wellero.dqxt.ui.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jiang.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.HomeNewsTimeUtils;

import java.util.List;

public class AllNewsAdapter extends BaseRecyclerAdapter<NewsBean> {

    public AllNewsAdapter(Context context, List<NewsBean> list) {
        super(context, list);
        // The inherited status starts at the NO_RESULE placeholder type before any data arrives.
        status = PlaceHolderType.NO_RESULE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null){
            View view = mLayoutInflater.inflate(R.layout.irv_home_news_item,parent,false);
            view.setOnClickListener(this);
            holder = new NewsDetailHolder(view);
        }
        return holder;
    }

    public class NewsDetailHolder extends IViewHolder<NewsBean> {

        public NewsDetailHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(NewsBean data) {
            super.setData(data);
            setText(R.id.tv_title, data.getTitle());
            StringBuilder mStringBuilder = new StringBuilder();
            // The source and two spaces are added only when the source is non-empty. For example,
            // source "Daily" gives "Daily  " followed by the time text, while an empty or null
            // source leaves the time text alone.
            if (!TextUtils.isEmpty(data.getSource())) {
                mStringBuilder.append(data.getSource());
                mStringBuilder.append("  ");
            }
            mStringBuilder.append(HomeNewsTimeUtils.getTime(data.getHourdiff()));
            setText(R.id.tv_content, mStringBuilder.toString());
            ImageLoaderUtils.display(context, (ImageView) getView(R.id.iv_news), data.getImgurl());
        }
    }
}
