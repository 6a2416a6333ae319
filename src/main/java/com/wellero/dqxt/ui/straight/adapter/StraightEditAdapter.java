/*
 * Renders a grid of text: each EditRow becomes one horizontal LinearLayout of fixed-size TextView
 * cells, rebuilt on every bind. Cells marked editable report taps through OnClickEditTextView with
 * the row position and the column index, calling onEdit and then onLocation. The listener must be
 * set before an editable cell is tapped.
 */
package com.wellero.dqxt.ui.straight.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiang.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.straight.entry.EditCell;
import com.wellero.dqxt.ui.straight.entry.EditRow;

import java.util.List;

public class StraightEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback for taps on editable cells; tag is the cell's column index within its row.
     */
    public interface OnClickEditTextView {
        void onEdit(int position, int tag, TextView textView, String content);

        void onLocation(int position, int tag);
    }

    private final List<EditRow> mData;
    /**
     * Every cell is this width, 100dp in pixels, so a row of 5 cells spans 500dp plus the 10dp
     * left padding; getUnitWidht exposes the same value.
     */
    private final int unitWidth = DisplayUtil.dip2px(100);
    private OnClickEditTextView mListener;

    public StraightEditAdapter(List<EditRow> data) {
        this.mData = data;
    }

    public void setOnClickEditTextView(OnClickEditTextView listener) {
        mListener = listener;
    }

    public int getUnitWidht() {
        return unitWidth;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(DisplayUtil.dip2px(10), 0, 0, 0);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        List<EditCell> cells = mData.get(position).getCells();
        // A recycled row still holds the previous row's cells, so they are removed before this
        // row's are added.
        row.removeAllViews();
        for (int i = 0; i < cells.size(); i++) {
            EditCell cell = cells.get(i);
            TextView textView = new TextView(row.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTag(i);
            textView.setText(cell.getContent());
            textView.setTypeface(null, cell.isTitle() ? Typeface.BOLD : Typeface.NORMAL);
            textView.setBackgroundResource(R.drawable.box_divider);
            if (cell.isEdit()) {
                int tag = i;
                textView.setOnClickListener(v -> {
                    // The position is read from the holder at tap time rather than captured at
                    // bind, so it stays correct if rows shift afterwards.
                    mListener.onEdit(holder.getAdapterPosition(), tag, textView, cell.getContent());
                    mListener.onLocation(holder.getAdapterPosition(), tag);
                });
            }
            row.addView(textView, new LinearLayout.LayoutParams(unitWidth, DisplayUtil.dip2px(40)));
        }
    }
}
