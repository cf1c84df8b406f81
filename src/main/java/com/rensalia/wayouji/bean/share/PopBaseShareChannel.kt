/*
 * Shows a bottom-anchored popup that lists share channels and reports which row the user taps. The
 * constructor inflates the layout, finds the cancel button, title and list, then builds a
 * ShareChannelsAdapter whose row taps are passed to the OnContentClick set through setListener.
 * Callers fill the list with initContent, set the heading with initTitle, then call show. The
 * popup slides up from the bottom and slides back down when dismissed by the cancel button or an
 * outside tap.
 */
package com.rensalia.wayouji.bean.share

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.weight.DividerItemDecoration

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopBaseShareChannel(context: Context?, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener {
    private var onContentClick: OnContentClick? = null
    var cancel: ImageView? = null
    var title: TextView? = null
    var rv_channel: RecyclerView? = null
    lateinit var adapter: ShareChannelsAdapter

    /**
     * initView must run before initRv, because rv_channel stays null until it is found in the
     * inflated view, and the safe calls in initRv would then attach nothing.
     */
    init {
        val view = View.inflate(context, R.layout.pop_base_share_community, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        initRv()
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        title = view.findViewById(R.id.title)
        rv_channel = view.findViewById(R.id.rv_channel)
        viewEvent()
    }

    private fun initRv() {
        adapter = ShareChannelsAdapter()
        adapter.setListener(object : ShareChannelsAdapter.OnOptionListener {
            override fun onOptionPicked(position: Int) {
                // Taps made before setListener is called are dropped; the position is the adapter
                // index of the tapped row.
                if (onContentClick != null) onContentClick!!.onInputContent(
                    position
                )
            }
        })
        rv_channel?.layoutManager = LinearLayoutManager(context)
        // Separates the vertically stacked rows with R.drawable.divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL, false)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.divider
            )
        )
        // After adding the divider, change animations are turned off so a rebound row is not
        // cross-faded; the cast expects the list's animator to be a SimpleItemAnimator.
        rv_channel?.addItemDecoration(dividerItemDecoration)
        (rv_channel?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_channel?.adapter = adapter
    }

    private fun viewEvent() {
        cancel?.setOnClickListener(this)
    }

    fun initTitle(topic: String) {
        title?.setText(topic)
    }

    fun show() {
        showPopupWindow()
    }

    /**
     * Only the cancel button is registered with this listener, so any click that reaches here
     * closes the popup.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.cancel) {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Row positions later passed to OnContentClick index into this list.
     */
    fun initContent(channels: List<Channel>) {
        adapter.submitList(channels)
    }

    fun setListener(onContentClick: OnContentClick) {
        this.onContentClick = onContentClick
    }

    interface OnContentClick {
        fun onInputContent(position: Int)
    }
}
