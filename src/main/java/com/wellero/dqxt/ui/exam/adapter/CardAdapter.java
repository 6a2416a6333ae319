/*
 * Renders the answer card. Each cell is the item_card TextView showing the question's 1-based
 * number, with a background color chosen by the subclass's color hook.
 */
package com.wellero.dqxt.ui.exam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.AnswerDetailBean;

import java.util.List;

public abstract class CardAdapter extends ArrayAdapter<AnswerDetailBean> {

    public CardAdapter(Context context, List<AnswerDetailBean> questions) {
        super(context, R.layout.item_card, questions);
    }

    protected abstract int color(AnswerDetailBean question);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates item_card and expects its root to be a TextView; the default
        // text it sets is then replaced by the number.
        TextView cell = (TextView) super.getView(position, convertView, parent);
        cell.setText(String.valueOf(position + 1));
        cell.setBackgroundColor(color(getItem(position)));
        return cell;
    }
}
