/*
 * Binds list items into the irv_demand_line row layout for BaseRecyclerAdapter and leaves the
 * row's contents to a Lines callback supplied by the caller. addRow builds the same row by hand
 * for plain ViewGroups, such as DemandDetailActivity's comment container, where no adapter is
 * used.
 */
package com.wellero.dqxt.ui.demand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Rows of a title and a line below it, for the demand, product, provider and maturity screens.
 */
public class LineAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Called on every setData, after the base holder has taken the item. Rows are reused, so it
     * should set every view it uses.
     */
    public interface Lines<T> {
        void bind(IViewHolder<T> holder, T data);
    }

    private final Lines<T> lines;

    public LineAdapter(Context context, List<T> list, Lines<T> lines) {
        super(context, list);
        this.lines = lines;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any holder the base class returns for this viewType is kept as it is. A line row is
        // built only when the base class returns null.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.irv_demand_line, parent, false);
            // The adapter itself handles taps on each line row.
            view.setOnClickListener(this);
            holder = new IViewHolder<T>(view) {
                @Override
                public void setData(T data) {
                    super.setData(data);
                    lines.bind(this, data);
                }
            };
        }
        return holder;
    }

    /**
     * Adds one such row to a plain container and gives it back.
     */
    public static View addRow(ViewGroup parent, CharSequence title, CharSequence content) {
        // attachToRoot is false, so the row takes parent's layout params but is added only once,
        // by addView below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.irv_demand_line, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        parent.addView(view);
        return view;
    }
}
