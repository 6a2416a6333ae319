/*
 * Holds one row's view and its bound data. The chainable setters look a child view up by id on
 * each call and cast it to TextView.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class IViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;

    public IViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The id must belong to a TextView inside this row.
     */
    public IViewHolder<T> setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public IViewHolder<T> setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }
}
