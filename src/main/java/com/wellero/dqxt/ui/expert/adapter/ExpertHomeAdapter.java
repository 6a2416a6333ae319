package com.wellero.dqxt.ui.expert.adapter;

public class ExpertHomeAdapter {

    /**
     * Taps on an expert row: the row itself, or its follow button.
     */
    public interface OnClickExpertListener {
        void onClickExpert(int position, int id);

        void onClickAttention(int position, int id, boolean isUnAttention);
    }
}
