/*
 * Shows and edits a channel's advanced permission lists: the roles and the members that the
 * channel's rules name. The channel and the id lists live in the companion object, so start() must
 * fill them before the activity opens. initIds reads the ids from the keys of the channel's
 * ruleRoles and ruleUsers JSON, and initRoleList and initMemberList fetch the roles and members of
 * the server stored under "serverId", keeping only those whose ids are listed. Removing a row
 * moves its id from the add list to the remove list, and onPause sends the removals. An
 * "upChannelInfo" event reloads the channel and repeats the parsing and both fetches.
 */
package com.rensalia.wayouji.ui.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.AlreadyGroupAdapter
import com.rensalia.wayouji.adapter.identitygroup.MemberScreenAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The lint check is suppressed because both list callbacks rebuild the whole filtered list and
 * refresh it with notifyDataSetChanged rather than with per-item notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class SeniorPowerSetActivity : BaseActivity() {

    /**
     * The lateinit views are assigned in initView and must not be touched before it runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var addRoleTv: TextView
    lateinit var addMemberTv: TextView
    lateinit var roleNum: TextView
    lateinit var alreadyGroupRv: SwipeRecyclerView
    lateinit var memberNum: TextView
    lateinit var alreadyMemberRv: SwipeRecyclerView
    /**
     * Both adapters stay null until initMemberSv and initRoleSv create them, which is why every
     * use goes through ?.
     */
    var mAdapter: MemberScreenAdapter? = null
    var rAdapter: AlreadyGroupAdapter? = null
    /**
     * These are the filtered lists. The swipe menu listeners index them by row position, so a
     * row's position must match its place in them.
     */
    var roleList: MutableList<Role> = ArrayList()
    var memberList: MutableList<Member> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_senior_power_set
    }

    /**
     * Registering with Bus is what lets onEvent receive the "upChannelInfo" string.
     */
    override fun initView() {
        Bus.register(this)
        addRoleTv = findViewById(R.id.addRoleTv)
        addMemberTv = findViewById(R.id.addMemberTv)
        roleNum = findViewById(R.id.roleNum)
        alreadyGroupRv = findViewById(R.id.alreadyGroupRv)
        memberNum = findViewById(R.id.memberNum)
        alreadyMemberRv = findViewById(R.id.alreadyMemberRv)
    }

    override fun initData() {
        initClick()
        initPoint()
    }

    private fun initClick() {
        addRoleTv.setOnClickListener(this)
        addMemberTv.setOnClickListener(this)
    }

    /**
     * Runs only from onEvent. It replaces the shared channel with the fresh one from the server,
     * then re-parses the ids and refetches both lists. The adapters already built by initList are
     * reused, not recreated.
     */
    private fun initDetail() {
        val map: MutableMap<String, String?> = HashMap()
        map["channelId"] = channel?.id
        api.channelDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<Channel>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {

                }

                override fun onSuccess(o: Channel) {
                    channel = o
                    initIds()
                    initRoleList()
                    initMemberList()
                }
            })
    }

    private fun initPoint() {
        initIds()
        initList()
    }

    /**
     * Only the JSON keys are used, and each key becomes one id. For example, ruleRoles
     * {"7":…,"9":…} gives addRoleIds [7, 9]. A malformed string makes JSONObject throw
     * JSONException. When a field is null or empty, its list is neither cleared nor refilled, so
     * it keeps its earlier ids.
     */
    private fun initIds() {
        if (!channel?.ruleRoles.isNullOrEmpty()) {
            addRoleIds.clear()
            val json = JSONObject(channel?.ruleRoles!!)
            val keyIterator = json.keys()
            while (keyIterator.hasNext()) {
                addRoleIds.add(keyIterator.next())
            }
        }
        if (!channel?.ruleUsers.isNullOrEmpty()) {
            addMemberIds.clear()
            val json = JSONObject(channel?.ruleUsers!!)
            val keyIterator = json.keys()
            while (keyIterator.hasNext()) {
                addMemberIds.add(keyIterator.next())
            }
        }
    }

    /**
     * Each fetch starts before its adapter is built. The callback reaches the adapter only through
     * ?., so results are shown once initRoleSv or initMemberSv has assigned it.
     */
    private fun initList() {
        initRoleList()
        initRoleSv()
        initMemberList()
        initMemberSv()
    }

    private fun initRoleList() {
        val map: MutableMap<String, String?> = HashMap()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.servoAllRoles(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<List<Role>?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(o: List<Role>?) {
                    // A null or empty response returns early, leaving the previous roleList and
                    // count on screen.
                    if (o.isNullOrEmpty()) return
                    roleList.clear()
                    // The output follows the server's role order, not the order of addRoleIds. For
                    // example, server roles [A, B, C] with ids [C, A] give [A, C]. Duplicate ids
                    // would add a role once per copy, but ids from JSON keys are unique.
                    for (role in o) {
                        for (id in addRoleIds) {
                            if (role.id == id) {
                                roleList.add(role)
                            }
                        }
                    }
                    rAdapter?.items = roleList
                    rAdapter?.notifyDataSetChanged()
                    initRoleNumber(roleList.size)
                }
            })
    }

    private fun initRoleSv() {
        rAdapter = AlreadyGroupAdapter()
        rAdapter?.setOnItemClickListener { adapter, _, position ->
            // Item taps are not handled yet
            val item = adapter.getItem(position)
        }
        // The adapter's delete control opens the same right-hand swipe menu for that row, first
        // closing any menu already open.
        rAdapter?.setDeleteOnClick(object : AlreadyGroupAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyGroupRv.smoothCloseMenu()
                alreadyGroupRv.smoothOpenRightMenu(position)
            }
        })
        // The menu item matches the row height, and the item is 70dp wide.
        alreadyGroupRv.layoutManager = LinearLayoutManager(context)
        // 设置菜单创建器。
        alreadyGroupRv.setSwipeMenuCreator { _, rightMenu, _ ->
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            rightMenu.addMenuItem(SwipeMenuItem(context)
                    .setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(this@SeniorPowerSetActivity, R.color.white))
                    .setWidth(SizeUtils.dp2px(70f)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                )
        }
        // The id is read from roleList at the tapped position and recorded for removal before the
        // adapter removes the row. The count shown afterwards comes from the adapter's items.
        alreadyGroupRv.setOnItemMenuClickListener { _, position ->
            alreadyGroupRv.smoothCloseMenu()
            removeRoleIds.add(roleList[position].id)
            addRoleIds.remove(roleList[position].id)
            rAdapter?.remove(roleList[position])
            initRoleNumber(rAdapter?.items?.size)
        }
        // The swipe menu creator and menu listener are set before the adapter is attached, the
        // order this swipe library expects.
        alreadyGroupRv.adapter = rAdapter
    }

    /**
     * A null count leaves the label untouched. Zero hides the label but still writes its text. Any
     * other count shows it with the number inserted into the selected_role format string.
     */
    private fun initRoleNumber(num: Int?) {
        if (num == null) return
        if (num == 0) {
            gone(roleNum)
        } else {
            visible(roleNum)
        }
        val res = resources.getString(R.string.selected_role)
        val result = String.format(res, num)
        roleNum.text = result
    }

    private fun initMemberList() {
        val map: MutableMap<String, String?> = HashMap()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<List<Member>?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                // This mirrors the role callback: members are matched on userId against
                // addMemberIds, and an empty response keeps the previous list.
                override fun onSuccess(o: List<Member>?) {

                    if (o.isNullOrEmpty()) return
                    memberList.clear()
                    for (member in o) {
                        for (id in addMemberIds) {
                            if (member.userId == id) {
                                memberList.add(member)
                            }
                        }
                    }
                    mAdapter?.items = memberList
                    mAdapter?.notifyDataSetChanged()
                    initMemberNumber(memberList.size)
                }
            })
    }

    private fun initMemberSv() {
        mAdapter = MemberScreenAdapter()
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            // Item taps are not handled yet
            val item = adapter.getItem(position)
        }
        mAdapter?.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyMemberRv.smoothCloseMenu()
                alreadyMemberRv.smoothOpenRightMenu(position)
            }
        })
        alreadyMemberRv.layoutManager = LinearLayoutManager(context)
        // 设置菜单创建器。
        alreadyMemberRv.setSwipeMenuCreator { _, rightMenu, _ ->
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            rightMenu.addMenuItem(SwipeMenuItem(context)
                    .setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(this@SeniorPowerSetActivity, R.color.white))
                    .setWidth(SizeUtils.dp2px(70f)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                )
        }
        // This has the same ordering as the role menu: the userId is taken from memberList before
        // the adapter drops the row.
        alreadyMemberRv.setOnItemMenuClickListener { _, position ->
            alreadyMemberRv.smoothCloseMenu()
            removeMemberIds.add(memberList[position].userId)
            addMemberIds.remove(memberList[position].userId)
            mAdapter?.remove(memberList[position])
            initMemberNumber(mAdapter?.items?.size)
        }
        alreadyMemberRv.adapter = mAdapter
    }

    /**
     * The rules match initRoleNumber: null is ignored, zero hides memberNum, and the text uses the
     * selected_member format.
     */
    private fun initMemberNumber(num: Int?) {
        if (num == null) return
        if (num == 0) {
            gone(memberNum)
        } else {
            visible(memberNum)
        }
        val res = resources.getString(R.string.selected_member)
        val result = String.format(res, num)
        memberNum.text = result
    }

    /**
     * This sends all current member ids in addMemberIds as one comma-joined "users" value. For
     * example, [u1, u2] becomes "u1,u2".
     */
    private fun addMember() {
        val map: MutableMap<String, String?> = HashMap()
        map["channelId"] = channel?.id
        map["users"] = TextUtils.join(",", addMemberIds)
        api.editChannelRuleMember(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: RxResult?) {
                }
            })
    }

    /**
     * The removal ids collected since the last pause go out comma-joined under the "userId" key.
     */
    private fun removeMember() {
        val map: MutableMap<String, String?> = HashMap()
        map["channelId"] = channel?.id
        map["userId"] = TextUtils.join(",", removeMemberIds)
        api.removeChannelRuleMember(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(t: RxResult?) {
                }
            })
    }

    /**
     * Like addMember, this sends the whole addRoleIds list comma-joined under "roles".
     */
    private fun addRole() {
        val map: MutableMap<String, String?> = HashMap()
        map["channelId"] = channel?.id
        map["roles"] = TextUtils.join(",", addRoleIds)
        api.editChannelRuleRole(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(o: RxResult?) {

                }
            })
    }

    /**
     * Pending role removals go out comma-joined under the "roleId" key.
     */
    private fun removeRole() {
        val map: MutableMap<String, String?> = HashMap()
        map["channelId"] = channel?.id
        map["roleId"] = TextUtils.join(",", removeRoleIds)
        api.removeChannelRuleRole(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())?.to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }

                override fun onSuccess(o: RxResult?) {

                }
            })
    }

    /**
     * Both selection screens get the same shared channel object that this screen is editing.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.addRoleTv -> {
                // 选择身份组
                IdentityGroupSelectActivity.start(this, channel)
            }
            R.id.addMemberTv -> {
                MemberSelectActivity.start(this, channel)
            }
        }
    }

    override fun getRubric(): String {
        return "高级权限设置"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    /**
     * Events are delivered on the main thread, so initDetail and the list updates it triggers run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        when (msg) {
            "upChannelInfo" -> {
                initDetail()
            }
        }
    }

    /**
     * Leaving the screen sends the accumulated removals, not onDestroy, so they go out even if the
     * activity is only backgrounded. Both calls send the current removeRoleIds and removeMemberIds
     * lists, which are then cleared, so each pause sends only the removals made since the last one.
     */
    override fun onPause() {
        super.onPause()
        removeRole()
        removeMember()
        // Clearing right after the calls does not change the requests. Each call joined its ids
        // into a string before returning.
        removeRoleIds.clear()
        removeMemberIds.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This broadcasts the same string that onEvent handles, so any subscriber registered for
        // it reloads channel data after this screen closes.
        Bus.sendEvent("upChannelInfo")
    }

    companion object {

        /**
         * Companion state is shared by every instance of the activity and outlives each one.
         * start() resets it on each launch.
         */
        private var channel: Channel? = null
        /**
         * These keep the raw ruleUsers and ruleRoles strings as they were at launch. initIds reads
         * the current channel instead.
         */
        private var ruleMember: String? = null
        private var ruleRoles: String? = null
        /**
         * The add lists hold the ids currently shown. The remove lists hold ids removed since the
         * last pause, nullable because Role and Member ids are added to them as given.
         */
        private var addMemberIds = ArrayList<String>()
        private var removeMemberIds = ArrayList<String?>()
        private var addRoleIds = ArrayList<String>()
        private var removeRoleIds = ArrayList<String?>()

        /**
         * Clearing all four id lists here keeps ids from a previously opened channel out of this
         * one. The activity then rebuilds them from the channel passed in.
         */
        fun start(activity: Activity, channel: Channel?) {
            this.channel = channel
            addRoleIds.clear()
            removeRoleIds.clear()
            this.ruleRoles = channel?.ruleRoles
            this.ruleMember = channel?.ruleUsers
            removeMemberIds.clear()
            addMemberIds.clear()
            val intent = Intent(activity, SeniorPowerSetActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
