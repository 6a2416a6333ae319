/*
 * Shows a list of PolicyBean notices in a RecyclerView, with BaseRecyclerAdapter handling the list
 * and an inner holder filling each row. onCreateViewHolder inflates item_notify_list only when the
 * base adapter gives back no holder. NotifyHolder.setData then fills in the title, time and view
 * count, and colours the title by its read flag.
 */
package com.wellero.dqxt.ui.notify.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.PolicyBean
import com.wellero.dqxt.entity.type.PlaceHolderType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

/**
 * Adapter for the notify list; each row is a NotifyHolder bound to one PolicyBean.
 */
class NotifyListAdapter(context: Context, data: ArrayList<PolicyBean>) : BaseRecyclerAdapter<PolicyBean>(context, data) {

    init {
        // Sets the inherited placeholder status to NO_NOTIFY as soon as the adapter is built.
        status = PlaceHolderType.NO_NOTIFY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var iViewHolder = super.onCreateViewHolder(parent, viewType)
        if (iViewHolder == null) {
            val itemView = mLayoutInflater.inflate(R.layout.item_notify_list, parent, false)
            // Row clicks go to the adapter itself as the listener.
            itemView.setOnClickListener(this)
            iViewHolder = NotifyHolder(itemView)
        }
        return iViewHolder
    }

    inner class NotifyHolder(itemView: View) : IViewHolder<PolicyBean>(itemView) {

        override fun setData(data: PolicyBean) {
            super.setData(data)

            // Only an isread of exactly 1 selects unread_color; 0 or any other value gets
            // read_color.
            if (data.isread==1){
                setTextColor(R.id.tv_title, context.resources.getColor(R.color.unread_color))
            }else{
                setTextColor(R.id.tv_title, context.resources.getColor(R.color.read_color))
            }
            setText(R.id.tv_title, data.title)
                    .setText(R.id.tv_time, data.time)
                    .setText(R.id.tv_watch, data.watchNum.toString())
        }
    }

}
