/*
 * Binds each subject's name into an item_game_have_adapter row. onBindViewHolder first stores the
 * row's name view in the shared name field through initView, then initData writes into that field,
 * so the two calls must keep this order on every bind.
 */
package com.rensalia.wayouji.fragments.community.subject.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.community.CommunitySubjectsBean

/**
 * 我的游戏列表适配器
 */
class SubjectHaveAdapter :
    BaseQuickAdapter<CommunitySubjectsBean.Data.Subject, QuickViewHolder>() {

    /**
     * Points at the view of the row bound most recently, and is set before each use.
     */
    lateinit var name: TextView

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CommunitySubjectsBean.Data.Subject?
    ) {
        initView(holder)
        initData(item)
    }

    private fun initView(holder: QuickViewHolder) {
        name = holder.getView(R.id.name)
    }

    private fun initData(item: CommunitySubjectsBean.Data.Subject?) {
        // A null item sets the text to null.
        name.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.item_game_have_adapter, parent)

}
