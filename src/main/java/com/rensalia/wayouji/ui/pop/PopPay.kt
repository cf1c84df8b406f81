/*
 * Shows a bottom-anchored popup that lists payment options in a RecyclerView and reports the
 * chosen Pay to a caller's listener. Building the popup inflates the layout, binds the views,
 * wires the cancel button and creates the adapter, in that order. A row tap arrives from
 * PopPayAdapter as an index. The popup turns that index into the item, forwards it and then
 * closes. Cancel or a tap outside closes the popup without reporting anything.
 */
package com.rensalia.wayouji.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Pay
import com.rensalia.wayouji.ui.pop.adapter.PopPayAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopPay(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height),
    View.OnClickListener {
    lateinit var cancel: ImageView
    lateinit var rv: RecyclerView
    lateinit var adapter: PopPayAdapter
    private var onListener: OnListener? = null

    /**
     * setContentView must run before initView, and initView before initClick and initData, because
     * those later steps read the lateinit view fields.
     */
    init {
        val contentView = View.inflate(context, R.layout.pop_pay, null)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
        contentView.apply {
            setContentView(this)
            initView(this)
            initClick()
            initData()
        }
    }

    private fun initView(view: View) {
        cancel = view.findViewById(R.id.cancel)
        rv = view.findViewById(R.id.rv)
    }

    private fun initClick() {
        cancel.setOnClickListener(this)
    }

    private fun initData() {
        initRv()
    }

    private fun initRv() {
        adapter = PopPayAdapter()
        // Forwards adapter.getItem(index), which the listener receives as Pay?, so it may be null.
        // With no listener set, a tap only dismisses the popup.
        adapter.setListener(object : PopPayAdapter.OnListener {
            override fun onOption(index: Int) {
                onListener?.onOption(adapter.getItem(index))
                dismiss()
            }
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    fun show() {
        showPopupWindow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun setListener(onListener: OnListener) {
        this.onListener = onListener
    }

    interface OnListener {
        fun onOption(pay: Pay?)
    }
}
