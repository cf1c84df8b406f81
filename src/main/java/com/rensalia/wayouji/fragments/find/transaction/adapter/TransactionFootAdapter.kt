/*
 * A single-item footer adapter that inflates item_transaction_foot_adapter. Binding ignores the
 * String item and only stores the holder's add ImageView in the public add field.
 */
package com.rensalia.wayouji.fragments.find.transaction.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R

class TransactionFootAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    /**
     * Set only during a bind, so reading it before the first bind throws.
     */
    lateinit var add: ImageView

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        initView(holder)
    }


    private fun initView(holder: QuickViewHolder) {
        add = holder.getView(R.id.add)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_foot_adapter, parent)
    }
}
