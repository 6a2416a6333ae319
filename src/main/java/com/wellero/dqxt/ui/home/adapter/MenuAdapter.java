/*
 * Binds each menu entry to a row showing its name, and marks the row selected when its mid is in
 * the shared set of chosen ids. The adapter itself handles row clicks.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.MenuBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;
import java.util.Set;

public class MenuAdapter extends BaseRecyclerAdapter<MenuBean> {

    /**
     * Held by reference, not copied, so changes made by the owner appear on the next bind. May be
     * null, in which case no row is selected.
     */
    private final Set<Integer> mChosen;

    public MenuAdapter(Context context, List<MenuBean> list, Set<Integer> chosen) {
        super(context, list);
        mChosen = chosen;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_menu, parent, false);
        // Clicks go to the adapter, which dispatches them to its item click handling.
        view.setOnClickListener(this);
        return new IViewHolder<MenuBean>(view) {
            @Override
            public void setData(MenuBean data) {
                setText(R.id.tv_menu_name, data.getName());
                // Selection is recomputed on every bind, so recycled rows never keep a stale
                // highlight.
                itemView.setSelected(mChosen != null && mChosen.contains(data.getMid()));
            }
        };
    }
}
