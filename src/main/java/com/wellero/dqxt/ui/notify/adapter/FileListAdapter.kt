package com.wellero.dqxt.ui.notify.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

/**
 * The files attached to a notice, one name a row.
 */
class FileListAdapter(context: Context, data: ArrayList<FileBean>) : BaseRecyclerAdapter<FileBean>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*>? {
        var iViewHolder = super.onCreateViewHolder(parent, viewType)
        if (iViewHolder == null) {
            val itemView = mLayoutInflater.inflate(R.layout.item_file_list, parent, false)
            itemView.setOnClickListener(this)
            iViewHolder = FileHolder(itemView)
        }
        return iViewHolder
    }

    inner class FileHolder(itemView: View) : IViewHolder<FileBean>(itemView) {

        override fun setData(data: FileBean) {
            super.setData(data)
            setText(R.id.tv_file_name, data.name)
        }
    }
}
