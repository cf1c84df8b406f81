/*
 * Shows a bottom popup that lists Group entries in a RecyclerView so the user can pick one. Each
 * setGps call stores the list and builds a new PopChannelAdapter with the current selection gp.
 * The popup registers itself as the adapter's OnCkCheck. A pick therefore arrives in check, is
 * passed on to this popup's own OnCkCheck listener, and closes the popup. The right button is
 * hidden and the left image only closes the popup.
 */
package com.rensalia.wayouji.popwindow.channel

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
import com.rensalia.wayouji.adapter.channelset.PopChannelAdapter
import com.rensalia.wayouji.bean.Group
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopChannelList(context: Context, width: Int, height: Int) :
    BasePopupWindow(context, width, height), View.OnClickListener, PopChannelAdapter.OnCkCheck {
    private var title: TextView? = null
    var left: ImageView? = null
    var right: TextView? = null
    var rv: RecyclerView? = null
    /**
     * This field holds the list from the latest setGps call, and nothing in this class reads it
     * afterwards.
     */
    var groups: List<Group> = ArrayList<Group>()
    var onCkCheck: OnCkCheck? = null
    fun setGps(groups: List<Group>, gp: Group?) {
        this.groups = groups
        setData(groups, gp)
    }

    private fun setData(groups: List<Group>, gp: Group?) {
        // The constructor receives a mutable copy made by toMutableList, while items is then set
        // to the caller's list itself.
        val adapter = PopChannelAdapter(gp, groups.toMutableList())
        adapter.items = groups
        // A new LinearLayoutManager and a new adapter are attached on every call, replacing any
        // earlier ones.
        rv?.setLayoutManager(LinearLayoutManager(context))
        rv?.setAdapter(adapter)
        adapter.setOnClickCheck(this)
        adapter.notifyDataSetChanged()
    }

    private fun viewEvent() {
        left?.setOnClickListener(this)
    }

    private fun initView(view: View) {
        left = view.findViewById(R.id.left)
        title = view.findViewById(R.id.title)
        right = view.findViewById(R.id.right)
        rv = view.findViewById(R.id.rv)
        title?.setText("选择频道分类")
        right?.setVisibility(View.GONE)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id != null && id == R.id.left) {
            dismiss()
        }
    }

    /**
     * This is called back by the adapter. The popup closes even when no listener is registered.
     */
    override fun check(group: Group) {
        onCkCheck?.check(group)
        dismiss()
    }

    interface OnCkCheck {
        fun check(group: Group)
    }

    fun setOnClickCheck(onCkCheck: OnCkCheck?) {
        this.onCkCheck = onCkCheck
    }

    /**
     * initView must come before viewEvent, because viewEvent uses the left field that initView
     * assigns.
     */
    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.pop_channel_list, null)
        setOutSideDismiss(true)
        popupGravity = Gravity.BOTTOM
        setContentView(view)
        initView(view)
        viewEvent()
    }
}
