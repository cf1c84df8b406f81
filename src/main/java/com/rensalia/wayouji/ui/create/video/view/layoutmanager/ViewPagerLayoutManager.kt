package com.rensalia.wayouji.ui.create.video.view.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that shows one full page at a time (as a ViewPager does): a fling snaps to the
 * next page, and the listener hears which page was left and which one was settled on.
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    private var drift = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (childCount == 1) listener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            listener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(this) ?: return
            val position = getPosition(snapView)
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
