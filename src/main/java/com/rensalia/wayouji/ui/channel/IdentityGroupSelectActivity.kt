/*
 * Shows the roles of the server whose id is stored under "serverId" in KvUtil, and opens
 * ChannelPowerSetActivity for the role the user taps. The channel is handed over through a static
 * companion field that start sets just before launching. Any other launch path leaves whatever
 * channel was set last, or null. initData starts the asynchronous role request before initRv
 * creates the adapter. The result is applied through adapter?., so it only appears if the adapter
 * exists when the response arrives.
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
import com.rensalia.wayouji.adapter.channelset.IdentityGroupSelectAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

class IdentityGroupSelectActivity : BaseActivity() {
    lateinit var rv: RecyclerView
    var adapter: IdentityGroupSelectAdapter? = null
    var roles = mutableListOf<Role>()
    var channelId: String? = null

    companion object {
        /**
         * Static and shared by every instance, so each start call overwrites the channel for all
         * later screens.
         */
        private var channel: Channel? = null
        fun start(activity: Activity, channel: Channel?) {
            this.channel = channel
            activity.startActivity(Intent(activity, IdentityGroupSelectActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.activity_identity_group_select

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initList()
        initRv()
    }

    private fun initList() {
        val map = hashMapOf<String, String?>()
        map["serverId"] = KvUtil.decodeString("serverId")

        // The request is bound to the activity lifecycle through AutoDispose, so its callbacks
        // stop once the activity is torn down.
        RxManager.getInstance().create(RxApi::class.java).servoAllRoles(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Role>>() {
                override fun onSuccess(o: MutableList<Role>?) {
                    if (!o.isNullOrEmpty()) {
                        // The last role is dropped before display, so four returned roles show as
                        // three. A one-role response is submitted as an empty list.
                        o.removeAt(o.size - 1)
                        adapter?.submitList(o)
                    }
                }

                // Errors are swallowed, so the list simply stays empty.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }

    private fun initRv() {
        adapter = IdentityGroupSelectAdapter()
        // The role at the tapped position is forwarded, and it may be null.
        adapter!!.setOnItemClickListener { adapter, _, i ->
            itemClick(adapter.getItem(i))
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    private fun itemClick(item: Role?) {
        // Passes the shared channel and the role id, which is null if the item was null, with null
        // as the last argument.
        ChannelPowerSetActivity.start(this, channel, item?.id, null)
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun getRubric(): String {
        return "选择身份组"
    }
}
