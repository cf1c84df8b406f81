/*
 * Shows the members of the current voice channel as a vertical list, filled once from the shared
 * RoomVoiceActivity.membersInChannel list when initData runs, with no click or event handling.
 */
package com.rensalia.wayouji.ui.voice

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.ui.voice.adapter.RoomVoiceMember

class RoomVoiceMemberFragment : BaseFragment() {
    /**
     * Assigned in bindView and read by initRv, so bindView has to run before initData or access
     * throws.
     */
    lateinit var rv: RecyclerView
    var adapter: RoomVoiceMember? = null
    override fun getLayout(): Int {
        return R.layout.fragment_room_voice_member
    }

    override fun bindView(view: View) {
        rv = view.findViewById(R.id.rv)
    }

    override fun initData() {
        initRv()
    }

    private fun initRv() {
        adapter = RoomVoiceMember()
        adapter!!.submitList(RoomVoiceActivity.membersInChannel)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

}
