/*
 * Shows FileBean items by name in item_file_list rows. Every inflated row gets the adapter itself
 * as its click listener, so BaseRecyclerAdapter handles clicks, and each holder's setData writes
 * only the file name into tv_file_name.
 */
package com.wellero.dqxt.ui.notify.adapter

import android.content.Context
import android.view.ViewGroup

import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.IViewHolder

class FileListAdapter(context: Context, data: ArrayList<FileBean>) : BaseRecyclerAdapter<FileBean>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder<*> {
        val itemView = mLayoutInflater.inflate(R.layout.item_file_list, parent, false)
        itemView.setOnClickListener(this)
        return object : IViewHolder<FileBean>(itemView) {
            override fun setData(data: FileBean) {
                setText(R.id.tv_file_name, data.name)
            }
        }
    }
}
