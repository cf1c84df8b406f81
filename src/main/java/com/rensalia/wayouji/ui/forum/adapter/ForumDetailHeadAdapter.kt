/*
 * Declares a single-item RecyclerView adapter for one String item with a QuickViewHolder, and
 * defines only the two required overrides for creating and binding that view.
 */
package com.rensalia.wayouji.ui.forum.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ForumDetailHeadAdapter: BaseSingleItemAdapter<String,QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        TODO("Not yet implemented")
    }
}
