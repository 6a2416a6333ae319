/*
 * Shows a mixed list of OAContractAdapterBean rows, each either a unit or a person, and forwards
 * each click to OnContractClickListener according to the row's kind.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;

import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnContractClickListener {
        void onClickTeam(OAContractAdapterBean adapterBean);

        void onClickPeople(OAContractAdapterBean adapterBean);
    }

    /**
     * The adapter keeps and changes the list it was given. setNewData refills this same object, so
     * callers must pass a mutable list and must not pass that same list back to setNewData, where
     * clear would empty it before the copy.
     */
    private final List<OAContractAdapterBean> mData;
    private OnContractClickListener mListener;

    public ContractAdapter(List<OAContractAdapterBean> data) {
        this.mData = data;
    }

    public void setListener(OnContractClickListener listener) {
        this.mListener = listener;
    }

    public void setNewData(List<OAContractAdapterBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OAContractAdapterBean bean = mData.get(position);
        // A row counts as a unit when getUnitListBean is non-null; otherwise getListBean must be
        // non-null.
        boolean team = bean.getUnitListBean() != null;
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(team ? bean.getUnitListBean().getName() : bean.getListBean().getUsername());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(team ? ">" : bean.getListBean().getSex());
        // The listener is set on every bind with this row's bean, and setListener must be called
        // before the first click.
        holder.itemView.setOnClickListener(v -> {
            if (team) {
                mListener.onClickTeam(bean);
            } else {
                mListener.onClickPeople(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
