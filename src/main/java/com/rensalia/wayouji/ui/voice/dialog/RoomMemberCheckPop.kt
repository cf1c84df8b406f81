/*
 * Bottom sheet that lists pending voice members, with refuse and agree buttons on each row.
 * initData builds a RoomVoiceApplyAdapter over the given list and registers this dialog with the
 * fragment, which can then push fresh lists through upDataList. A button tap removes the row from
 * the adapter and forwards the member to the listener set by setListener, so the listener must be
 * set before a tap for that tap to be reported.
 */
package com.rensalia.wayouji.ui.voice.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.voice.VoiceMember
import com.rensalia.wayouji.ui.create.video.dialog.base.BaseBottomSheetDialog
import com.rensalia.wayouji.ui.voice.RoomVoiceFragment
import com.rensalia.wayouji.ui.voice.adapter.RoomVoiceApplyAdapter

class RoomMemberCheckPop(private val fragment: RoomVoiceFragment, private val list: List<VoiceMember>) :
    BaseBottomSheetDialog(), BaseQuickAdapter.OnItemChildClickListener<VoiceMember>,
    RoomVoiceFragment.ListenerList {
    var rv: RecyclerView? = null
    var adapter: RoomVoiceApplyAdapter? = null

    private var onOptionListener: OnOptionListener? = null

    override val layout: Int
        get() = R.layout.dialog_apply

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initRv()
    }

    private fun initRv() {
        adapter = RoomVoiceApplyAdapter()
        adapter?.addOnItemChildClickListener(R.id.refuse, this)
        adapter?.addOnItemChildClickListener(R.id.agree, this)
        adapter?.submitList(list)
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter
        fragment.setListenerList(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<VoiceMember, *>, view: View, position: Int) {
        // The item is read before removeAt, because after the removal this position would point at
        // the next row or past the end.
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.refuse -> {
                adapter.removeAt(position)
                onOptionListener?.run {
                    refuse(item)
                }
            }

            R.id.agree -> {
                adapter.removeAt(position)
                onOptionListener?.run {
                    agree(item)
                }
            }
        }
    }

    /**
     * Replaces the whole list, including rows already removed by taps.
     */
    override fun upDataList(items: List<VoiceMember>) {
        adapter?.submitList(items)
    }

    override fun bindEvents() {
    }

    //接口
    fun setListener(onOptionListener: OnOptionListener) {
        this.onOptionListener = onOptionListener
    }

    /**
     * Both callbacks take a nullable member, as the item is read with getItem.
     */
    interface OnOptionListener {
        fun refuse(item: VoiceMember?)
        fun agree(item: VoiceMember?)
    }

}
