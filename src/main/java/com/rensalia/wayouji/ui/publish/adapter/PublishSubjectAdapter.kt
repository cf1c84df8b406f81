/*
 * Shows a list of strings, binding each into the name TextView of a row inflated from
 * item_game_have_adapter.
 */
package com.rensalia.wayouji.ui.publish.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class PublishSubjectAdapter :BaseQuickAdapter<String,QuickViewHolder>(){
    /**
     * Reassigned on every bind, so it holds the last bound row's TextView; a null item clears the
     * text.
     */
    lateinit var name:TextView

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder){
        name = holder.getView(R.id.name)
    }

    private fun initData(item: String?) {
        name.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_game_have_adapter,parent)
    }
}
