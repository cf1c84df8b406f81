/*
 * Lets the user view and edit which channel members hold one of two permissions, posting or
 * auditing, chosen by the `what` value given to start(). start() stores the channel and mode in
 * companion state and clears the shared lists before launching. initData then loads the server's
 * member list, keeps the members whose ids appear in the channel shop's id string for that mode,
 * and shows them in a swipe list. Swiping a row's remove item drops its id and sends the pending
 * removed ids; picking members in AddMemberActivity replaces the selected ids and sends them as
 * additions, each success posting an "upChannelInfo" event.
 */
package com.rensalia.wayouji.ui.hall.set

import android.content.Intent
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.identitygroup.MemberScreenAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.AddMemberActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.MarkUtil
import com.rensalia.wayouji.utils.StrUtil

import io.reactivex.rxjava3.core.Observable

class HallSetUpActivity : BaseActivity() {
    private lateinit var addMemberTv: TextView
    lateinit var memberNum: TextView
    lateinit var sv: SwipeRecyclerView

    private var adapter: MemberScreenAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_hall_set_up
    }

    override fun getRubric(): String {
        // The mode picks the title: HALL_UP_MEMBER gets the posting title, and any other value
        // gets the audit title.
        return if (what == MarkUtil.HALL_UP_MEMBER) "上传权限成员设置" else "审核权限成员设置"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        addMemberTv = findViewById(R.id.addMemberTv)
        memberNum = findViewById(R.id.memberNum)
        sv = findViewById(R.id.sv)
    }

    /**
     * initMemberList only starts an async request, while initSv creates the adapter; initList
     * writes through `adapter?.`, so rows appear only if the adapter exists when the response is
     * handled.
     */
    override fun initData() {
        initClick()
        initMemberList()
        initSv()
    }

    private fun initClick() {
        addMemberTv.setOnClickListener(this)
    }

    private fun initMemberList() {
        val map = HashMap<String, String?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Member>?>() {
            public override fun onSuccess(o: List<Member>?) {
                // A null or empty response leaves the earlier lists as they were, and the member
                // count label is never set.
                if (!o.isNullOrEmpty()) {
                    members.clear()
                    list.clear()
                    addMemberIds.clear()
                    members.addAll(o)
                    initMemberIds()
                }
            }

            public override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
        })
    }

    private fun initMemberIds() {
        // Returns without calling initList when the channel or shop is null or the mode's id
        // string is empty, so no rows are shown and the count label keeps its layout state.
        val shop = channel?.shop ?: return
        if (what == MarkUtil.HALL_UP_MEMBER) {
            if (shop.usersCanPost.isNullOrEmpty()) return
            addMemberIds.addAll(StrUtil.strSplit(shop.usersCanPost))
        } else {
            if (shop.usersCanAudit.isNullOrEmpty()) return
            addMemberIds.addAll(StrUtil.strSplit(shop.usersCanAudit))
        }
        initList()
    }

    /**
     * The outer loop keeps the server's member order, and ids with no matching member are skipped.
     * Example: members [A, B, C] and ids [C, A] give list [A, C]. A duplicated id adds its member
     * twice. This method does not clear list, so callers clear it first.
     */
    private fun initList() {
        for (i in members.indices) {
            for (s in addMemberIds) {
                if (members[i].userId == s) {
                    list.add(members[i])
                }
            }
        }
        adapter?.items = list
        adapter?.notifyDataSetChanged()
        initNumber(list.size)
    }

    private fun initNumber(num: Int?) {
        // A null count comes from a missing adapter; the label is then left unchanged.
        if (num == null) return
        // Zero hides the label, but its text is still updated below.
        if (num == 0) {
            gone(memberNum)
        } else {
            visible(memberNum)
        }
        memberNum.text = String.format(resources.getString(R.string.selected_member), num)
    }

    private fun initSv() {
        adapter = MemberScreenAdapter()
        adapter!!.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            public override fun delete(position: Int) {
                // Closes any open menu before opening the tapped row's right menu, so at most one
                // row shows its remove item.
                sv.smoothCloseMenu()
                sv.smoothOpenRightMenu(position)
            }
        })
        sv.layoutManager = LinearLayoutManager(context)
        // Every row gets a single right-side remove item, 70dp wide and as tall as the row.
        val mSwipeMenuCreator = SwipeMenuCreator { menu: SwipeMenu?, right: SwipeMenu?, i: Int ->
            val deleteItem = SwipeMenuItem(context)
                .setBackground(R.color.red8)
                .setText(resources.getString(R.string.member_remove))
                .setTextColor(ContextCompat.getColor(this@HallSetUpActivity, R.color.white))
                .setWidth(SizeUtils.dp2px(70f))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            right!!.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        }

        // 设置菜单创建器。
        sv.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听。
        sv.setOnItemMenuClickListener { _, position ->
            sv.smoothCloseMenu()
            // The id is read from list before the adapter removal, while position still points at
            // the swiped member.
            removeMemberIds.add(list[position].userId)
            addMemberIds.remove(list[position].userId)
            adapter?.remove(list[position])
            initNumber(adapter?.items?.size)
            // removeMemberIds is never cleared between swipes, so each call resends every id
            // removed since start() and not re-added since, not just the latest one.
            removeMember()
        }
        sv.adapter = adapter
    }

    /**
     * 添加好友成员到权限组
     */
    private fun addMember() {
        val map = HashMap<String, String?>()
        map["channelId"] = channel?.id
        val observable: Observable<RxResult>?
        if (what == MarkUtil.HALL_UP_MEMBER) {
            // The whole current selection is sent, not just new ids. For example, ["u1", "u2"]
            // becomes "u1,u2".
            map["usersCanPost"] = TextUtils.join(",", addMemberIds)
            observable = api.addMemberToPost(RxQuest.qb(map))
        } else {
            map["usersCanAudit"] = TextUtils.join(",", addMemberIds)
            observable = api.addMemberToAudit(RxQuest.qb(map))
        }
        observable?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                public override fun onSuccess(o: RxResult) {
                    Bus.sendEvent("upChannelInfo") //刷新频道信息
                }

                public override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
            })
    }

    /**
     * 移除好友成员出权限组
     */
    private fun removeMember() {
        val map = HashMap<String, String?>()
        map["channelId"] = channel?.id
        val observable: Observable<RxResult>?
        if (what == MarkUtil.HALL_UP_MEMBER) {
            // Sends removeMemberIds in the same comma-joined form that addMember uses.
            map["usersCanPost"] = TextUtils.join(",", removeMemberIds)
            observable = api.delMemberToPost(RxQuest.qb(map))
        } else {
            map["usersCanAudit"] = TextUtils.join(",", removeMemberIds)
            observable = api.delMemberToAudit(RxQuest.qb(map))
        }
        observable?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                public override fun onSuccess(o: RxResult) {
                    Bus.sendEvent("upChannelInfo") //刷新频道信息
                }

                public override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
            })
    }

    override fun onClicks(v: View) {
        if (v.id == R.id.addMemberTv) {
            // Passes the current ids so the picker can show them; its selection comes back through
            // onActivityResult under "selectIds".
            AddMemberActivity.start(this, addMemberIds)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result carrying a non-empty "selectIds" list
        // replaces the selection.
        if (resultCode == RESULT_OK) {
            if (data == null) return
            val ids = data.getStringArrayListExtra("selectIds")
            // An empty or missing selection is ignored, so the picker cannot clear every member in
            // one step.
            if (ids != null && ids.isNotEmpty()) {
                list.clear()
                addMemberIds.clear()
                addMemberIds.addAll(ids)
                // Ids chosen again are taken out of the pending removals, so later swipes do not
                // send them for removal.
                removeMemberIds.removeAll(ids)
                initList()
                addMember()
            }
        }
    }

    /**
     * Screen state lives in the companion object, so it is shared by every instance and outlives
     * the activity; start() must run before each launch to set the channel and mode and to reset
     * the lists.
     */
    companion object {
        private var channel: Channel? = null
        private var what = 0
        private val members: MutableList<Member> = ArrayList()
        private val list: MutableList<Member> = ArrayList()
        private val addMemberIds = ArrayList<String>()

        private val removeMemberIds = mutableListOf<String?>()

        fun start(activity: Activity, channel: Channel?, what: Int) {
            HallSetUpActivity.channel = channel
            HallSetUpActivity.what = what
            members.clear()
            list.clear()
            addMemberIds.clear()
            removeMemberIds.clear()
            val intent = Intent(activity, HallSetUpActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
