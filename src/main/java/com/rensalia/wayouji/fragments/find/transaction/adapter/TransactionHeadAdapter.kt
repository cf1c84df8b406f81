/*
 * Builds the single header row of a transaction list, which holds two banners and a forum image
 * and sends their clicks to one OnOptionListener. View references are captured only when the
 * header holder is bound. Lists passed to initList are stored, so a call made before binding is
 * applied at the next bind. The listener field is read at click time, so a listener set after
 * binding still receives clicks.
 */
package com.rensalia.wayouji.fragments.find.transaction.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.hall.home.adapter.banner.BudgetBannerAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.banner.OneBannerAdapter

class TransactionHeadAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {
    /**
     * Both banner references stay null until the first bind, and initBannerView skips each one
     * that is still null.
     */
    private var oneBanner: Banner<String, OneBannerAdapter>? = null
    private var budgetBanner: Banner<String, BudgetBannerAdapter>? = null
    /**
     * Public and nullable. It is set from the holder on every bind.
     */
    var forum: ImageView? = null
    var onClickListener: OnOptionListener? = null
    private var payFirstList: List<String>? = null
    private var wantToBuyList: List<String>? = null

    /**
     * The item string is never read here; binding captures the view references and applies the
     * lists last passed to initList.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        initView(holder)
        initBannerView(payFirstList, wantToBuyList)
    }

    private fun initView(holder: QuickViewHolder) {
        oneBanner = holder.getView(R.id.oneBanner)
        budgetBanner = holder.getView(R.id.budgetBanner)
        forum = holder.getView(R.id.forum)
    }

    /**
     * The lists are kept and applied when a holder is bound, since the banner and forum references
     * stay null until then.
     */
    fun initList(payFirst: List<String>?, wantToBuy: List<String>?) {
        payFirstList = payFirst
        wantToBuyList = wantToBuy
        initBannerView(payFirst, wantToBuy)
    }

    /**
     * Each call creates new banner adapters and treats a null list as empty, so a null payFirst
     * gives an empty banner rather than a crash. It also replaces the banner and forum click
     * handlers, so repeated binds do not stack handlers.
     */
    private fun initBannerView(payFirst: List<String>?, wantToBuy: List<String>?) {
        oneBanner?.let {
            val context = it.context
            it.setAdapter(OneBannerAdapter(payFirst.orEmpty(), context), true)
            // Both banners route every page click to the same onListener callback, and the clicked
            // item and position are dropped.
            it.setOnBannerListener(OnBannerListener<String> { _, _ ->
                onClickListener?.onListener()
            })
        }
        budgetBanner?.let {
            val context = it.context
            it.setAdapter(BudgetBannerAdapter(wantToBuy.orEmpty(), context), true)
            it.setOnBannerListener(OnBannerListener<String> { _, _ ->
                onClickListener?.onListener()
            })
        }
        forum?.let {
            it.setOnClickListener {
                onClickListener?.onForumListener()
            }
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_transaction_head_adapter, parent)
    }

    /**
     * The first method is called for a click on either banner, and the second for a click on the
     * forum image.
     */
    interface OnOptionListener {
        /**
         * 横幅点击
         */
        fun onListener()

        /**
         * 论坛
         */
        fun onForumListener()

    }

    fun setListener(onClickListener: OnOptionListener?) {
        this@TransactionHeadAdapter.onClickListener = onClickListener
    }

}
