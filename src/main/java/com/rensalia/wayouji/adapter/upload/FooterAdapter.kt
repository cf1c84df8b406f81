package com.rensalia.wayouji.adapter.upload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.rensalia.wayouji.databinding.LayoutSingleUpOpusPhotoBinding

/**
 * The "add a picture" cell put after a photo grid: one square cell that shows only its add text.
 * Its item click (setOnItemClickListener) is where the caller opens the picker.
 */
class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>() {

    class VH(val binding: LayoutSingleUpOpusPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(LayoutSingleUpOpusPhotoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, item: Any?) {
        holder.binding.addImgTv.visibility = View.VISIBLE
        // the cell's word when the layout gives none
        if (holder.binding.addImgTv.text.isNullOrEmpty()) holder.binding.addImgTv.text = "+ 添加图片"
        holder.binding.img.visibility = View.GONE
        holder.binding.del.visibility = View.GONE
    }
}
