/*
 * Generic single-line list adapter used by the message screens. The constructor attaches itself to
 * the given RecyclerView with a vertical linear layout. A Row callback fills each item_oa_row
 * holder. subscriber() gives an Rx observer that fills the list from a request's result.
 */
package com.wellero.dqxt.ui.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jiang.common.rx.RxDataScriber;
import com.jiang.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class RowAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Binds one item into its holder; called on every bind, including for recycled rows.
     */
    public interface Row<T> {
        void bind(IViewHolder<T> holder, T item);
    }

    private final Row<T> mRow;

    public RowAdapter(RecyclerView recyclerView, List<T> list, Row<T> row) {
        super(recyclerView.getContext(), list);
        this.mRow = row;
        // context comes from the base adapter, set by the super call above from the RecyclerView's
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
    }

    /**
     * Each call returns a fresh subscriber, so it can be used for one request; both outcomes end
     * the waiting status.
     */
    public RxDataScriber<List<T>> subscriber() {
        return new RxDataScriber<List<T>>() {
            @Override
            protected void _onNext(List<T> body) {
                showStatus(PlaceHolderType.NO_RESULE);
                // The whole list is replaced, not appended, so a repeated request never duplicates
                // rows.
                replaceAll(body);
            }

            @Override
            protected void _onError(String message) {
                showStatus(PlaceHolderType.NO_RESULE);
                ToastUtil.showShort(message);
            }
        };
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base holder takes priority; the plain row is built only when the base returns null.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_oa_row, parent, false);
            view.setOnClickListener(this);
            holder = new IViewHolder<T>(view) {
                @Override
                public void setData(T data) {
                    // The base setData runs before the row callback.
                    super.setData(data);
                    mRow.bind(this, data);
                }
            };
        }
        return holder;
    }
}
