/*
 * Base adapter for a list that shows a single placeholder row while it is empty. It works on the
 * caller's list object itself, so replaceAll, addList and clear change that list and then redraw
 * everything. When the list is empty and showStatus has been called with a non-null type,
 * getItemCount reports one row, getItemViewType marks it as the placeholder, and onBindViewHolder
 * fills it with the status text; otherwise rows are bound through IViewHolder.setData.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.PlaceHolderType;

import java.util.List;

/**
 * Subclasses make their rows where super.onCreateViewHolder gives null.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<IViewHolder> implements View.OnClickListener {

    /**
     * Negative, so it stays apart from type 0, which every data row uses.
     */
    private static final int TYPE_PLACEHOLDER = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context context;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mList;
    public PlaceHolderType status;
    private boolean showStatus;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void showStatus(PlaceHolderType type) {
        status = type;
        showStatus = true;
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> list) {
        mList.clear();
        addList(list);
    }

    public void addList(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: an empty list after showStatus gives 1, an empty list before it gives 0, and a
        // list of 3 gives 3 whatever the status.
        return mList.isEmpty() && showStatus && status != null ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.isEmpty() ? TYPE_PLACEHOLDER : 0;
    }

    @Override
    @Nullable
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PLACEHOLDER) {
            return new IViewHolder(mLayoutInflater.inflate(R.layout.irv_placeholder, parent, false));
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(IViewHolder holder, int position) {
        // With an empty list the only row is the placeholder, whose root view is the TextView from
        // the placeholder layout.
        if (mList.isEmpty()) {
            ((TextView) holder.itemView).setText(status.getText());
        } else {
            holder.setData(mList.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Rows must have this adapter as their click listener and sit directly in the
        // RecyclerView. Positions outside the data, such as NO_POSITION or the placeholder row,
        // are dropped.
        int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
        if (mOnItemClickListener != null && position >= 0 && position < mList.size()) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }
}
