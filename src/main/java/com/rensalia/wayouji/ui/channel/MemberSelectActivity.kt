/*
 * Shows the members of the server whose id is stored under "serverId" in KvUtil, and opens
 * ChannelPowerSetActivity for the member the user taps. start keeps the channel in a companion
 * field before launching, and itemClick later passes that same channel on, together with the
 * tapped member's userId. initData builds the list request first and the RecyclerView second, and
 * the response fills the adapter through a null-safe call.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.MemberSelectAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

/**
 * 频道成员选择页面
 */
class MemberSelectActivity : BaseActivity() {

    var channelId: String? = null

    var members: MutableList<Member> = mutableListOf()

    lateinit var rv: RecyclerView

    var adapter: MemberSelectAdapter? = null


    companion object {
        /**
         * Held in the companion object rather than in the Intent, so it is shared by every
         * instance and stays set until the next start call.
         */
        private var channel: Channel? = null

        fun start(activity: Activity, channel: Channel?) {
            this.channel = channel
            activity.startActivity(Intent(activity, MemberSelectActivity::class.java))
        }
    }

    override fun getLayout() = R.layout.activity_member_select

    override fun isImmersion() = true

    override fun getRubric() = "选择成员"

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initList()
        initRv()
    }

    private fun initList() {
        val map = HashMap<String, String?>()
        map["serverId"] = KvUtil.decodeString("serverId")

        // The subscription is tied to this activity's lifecycle through AutoDispose, so it is
        // disposed at the lifecycle event matching the one in which it subscribed. Because the
        // result goes through adapter?.submitList, the list only reaches the screen if initRv has
        // already assigned the adapter.
        api.memberList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxObserver<List<Member>>() {
                override fun onSuccess(o: List<Member>?) {
                    // A null or empty response leaves the current list as it is instead of
                    // clearing it.
                    if (o.isNullOrEmpty()) return
                    adapter?.submitList(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })

    }

    private fun initRv() {
        adapter = MemberSelectAdapter()
            .apply {
                setOnItemClickListener { _, _, i ->
                    itemClick(getItem(i))
                }
            }
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    private fun itemClick(item: Member?) {
        ChannelPowerSetActivity.start(this, channel, null, item?.userId)
    }

    override fun onClicks(v: View) {
    }

}
