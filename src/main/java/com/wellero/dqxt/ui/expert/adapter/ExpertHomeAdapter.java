/*
 * Declares only a callback interface for taps on an expert and on its follow control.
 */
package com.wellero.dqxt.ui.expert.adapter;

public class ExpertHomeAdapter {

    public interface OnClickExpertListener {
        void onClickExpert(int position, int id);

        void onClickAttention(int position, int id, boolean isUnAttention);
    }
}
