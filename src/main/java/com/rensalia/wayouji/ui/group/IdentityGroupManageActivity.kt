/*
 * Shows the current server's identity groups and lets the user open one, create one or reorder
 * them. initView registers the activity on Bus and binds views. initData then sets click handlers,
 * requests the roles with the stored serverId and sets up the adapter. Each successful load
 * rebuilds the shared roles list, tags the all-members group and hands the list to the adapter.
 * When another screen posts "upRoles", onEvent reruns the load so the list shows the new group.
 */
package com.rensalia.wayouji.ui.group

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.identitygroup.GroupManageAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 身份组管理
 */
class IdentityGroupManageActivity : BaseActivity() {
    lateinit var rv: RecyclerView
    lateinit var sort: TextView
    lateinit var createRole: TextView
    var adapter: GroupManageAdapter? = null
    /**
     * Reused across loads: it is cleared and refilled on every non-empty reply and passed to the
     * adapter as the same instance each time.
     */
    var roles: MutableList<Role> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.activity_identity_group_manage
    }

    override fun getRubric(): String {
        return "身份组管理"
    }

    override fun initView() {
        // Registering here is what lets onEvent receive "upRoles"; the @Subscribe method is called
        // only while this object is registered.
        Bus.register(this)
        createRole = findViewById(R.id.createRole)
        sort = findViewById(R.id.sort)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initClick()
        initList()
        initRv()
    }

    private fun initClick() {
        createRole.setOnClickListener(this)
        sort.setOnClickListener(this)
    }

    private fun initList() {
        val params: MutableMap<String, String?> = HashMap()
        params["serverId"] = KvUtil.decodeString("serverId")
        api.servoAllRoles(RxQuest.qb(params))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Role>>() {
                    override fun onSuccess(data: List<Role>?) {
                        // A null or empty reply keeps the previous roles on screen, as a failed
                        // request does.
                        if (data == null || data.isEmpty()) {
                            return
                        }
                        roles.clear()
                        for (role in data) {
                            // the "all members" group is marked with a special type
                            if (role.name.equals("全体成员")) {
                                // Matched by exact name on every load, so the tag is reapplied
                                // each time the list is fetched again.
                                role.type = -1
                            }
                            roles.add(role)
                        }
                        adapter?.submitList(roles)
                    }

                    // Load errors are dropped without any message to the user.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }

    private fun initRv() {
        adapter = GroupManageAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.isNestedScrollingEnabled = false
        rv.adapter = adapter
        adapter?.setOnItemClickListener { ad, _, position ->
            val item = ad.getItem(position)
            // Opens the detail screen for the tapped role, passing the Role object itself.
            IdentityGroupManagerActivity.start(this, item)
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            // Creation happens on its own screen; this list refreshes through the "upRoles" event
            // rather than a result callback.
            R.id.createRole -> ActivityUtils.startActivity(IdentityGroupCreateActivity::class.java)
            R.id.sort -> ActivityUtils.startActivity(EditeSortActivity::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Delivered on the main thread, so initList can touch the list and adapter directly; any
        // other message string is ignored.
        if (msg.equals("upRoles")) {
            initList()
        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
