/*
 * Bottom-anchored popup showing a scrolling list of channel names with a back button and a confirm
 * button. On construction it inflates the layout, binds the views, attaches the click handlers and
 * then fills the list with 100 generated names. The confirm button fires the argument-less
 * OnRightClick callback and closes the popup, and the back button only closes it.
 */
package com.rensalia.wayouji.popwindow.identity

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.identitygroup.LookChannelAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopLookChannel(context: Context, width: Int, height: Int) : BasePopupWindow(context, width, height), View.OnClickListener {
    var onRightClick: OnRightClick? = null
    var right: TextView? = null
    var left: ImageView? = null
    var title: TextView? = null
    var rv: RecyclerView? = null

    /**
     * This same list instance is assigned to the adapter's items in initData.
     */
    var data: ArrayList<String> = ArrayList()
    var adapter: LookChannelAdapter? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_look_channel, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        contentView = view
        initView(view)
        viewEvent()
        // initData runs last because it hands the adapter to rv, which initView assigns; called
        // earlier, rv would be null and the list would never be attached.
        initData()
    }


    private fun initData() {
        // Produces "# 名称 0" through "# 名称 99".
        for (i in 0 until 100) {
            data?.add("# 名称 $i")
        }
        adapter = LookChannelAdapter()
        adapter?.items = data
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }


    private fun viewEvent() {
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
    }


    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        title?.text = "可查看的频道"
        rv = view.findViewById(R.id.rv)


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


    override fun onClick(v: View?) {
        if (v?.id == R.id.left) {
            dismiss()
        } else
            if (v?.id == R.id.right) {
                // The callback, if one is set, runs before dismiss, and nothing from the list is
                // passed to it.
                onRightClick?.onClick()
                dismiss()
            }
    }


    interface OnRightClick {
        fun onClick()
    }


    fun setOnClick(onRightClick: OnRightClick) {
        this.onRightClick = onRightClick
    }

}
