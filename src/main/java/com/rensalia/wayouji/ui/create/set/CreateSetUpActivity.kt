/*
 * Shows which members of the current server are in the channel's usersCanPost ID list, lets the
 * user swipe to remove one, and opens a picker to replace the list. initData loads all server
 * members, filters them by the channel's IDs into list and shows that list in sv. A swipe removal
 * sends removeMember, and a picker result rebuilds list and sends addMember. Each successful
 * request posts "upChannelInfo" on Bus. All state sits in the companion, so start must run first
 * to set channel and clear the lists.
 */
package com.rensalia.wayouji.ui.create.set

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
import com.rensalia.wayouji.utils.StrUtil

class CreateSetUpActivity : BaseActivity() {

    /**
     * Companion state is shared by every instance; start clears it, so opening the screen any
     * other way reuses what an earlier visit left.
     */
    companion object {
        private var channel: Channel? = null
        /**
         * Every member of the current server from the last non-empty load.
         */
        private val members: MutableList<Member> = ArrayList()
        /**
         * Members whose IDs are in addMemberIds; this is what sv shows, indexed by row position.
         */
        private val list: MutableList<Member> = ArrayList()
        /**
         * IDs sent by addMember and handed to AddMemberActivity as the current selection.
         */
        private val addMemberIds: ArrayList<String> = ArrayList()
        /**
         * Every ID removed since start; removeMember sends all of them each time.
         */
        private val removeMemberIds: MutableList<String?> = ArrayList()

        fun start(activity: Activity, channel: Channel?) {
            CreateSetUpActivity.channel = channel
            members.clear()
            list.clear()
            addMemberIds.clear()
            removeMemberIds.clear()
            activity.startActivity(Intent(activity, CreateSetUpActivity::class.java))
        }
    }

    private var adapter: MemberScreenAdapter? = null
    private lateinit var addMemberTv: TextView
    lateinit var memberNum: TextView
    lateinit var sv: SwipeRecyclerView

    override fun getLayout(): Int {
        return R.layout.activity_who_up
    }

    override fun initView() {
        addMemberTv = findViewById(R.id.addMemberTv)
        memberNum = findViewById(R.id.memberNum)
        sv = findViewById(R.id.sv)
    }

    /**
     * initList reaches adapter only through safe calls, so rows are pushed only once initSv has
     * created it.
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
        val map = HashMap<String, Any?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Member>?>() {
                override fun onSuccess(data: List<Member>?) {
                    // A null or empty result returns early, keeping the previous members and
                    // skipping the filter.
                    if (data == null || data.isEmpty()) return
                    members.clear()
                    members.addAll(data)
                    initMemberIds()
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initMemberIds() {
        val ids = channel?.plaza?.usersCanPost
        // With no IDs, initList doesn't run, so list stays empty and the counter is never set.
        if (ids == null || ids.isEmpty()) return
        val list = StrUtil.strSplit(ids)
        addMemberIds.clear()
        addMemberIds.addAll(list)
        initList()
    }

    private fun initList() {
        list.clear()
        // A member is added once per matching ID, so a duplicated ID adds it twice. IDs with no
        // matching member stay in addMemberIds but get no row.
        members.forEach { member ->
            addMemberIds.forEach { id ->
                if (member.userId == id) {
                    list.add(member)
                }
            }
        }
        adapter?.items = list
        adapter?.notifyDataSetChanged()
        initNumber(list.size)
    }

    private fun initNumber(num: Int?) {
        // Null returns; zero hides the counter but still sets its text. Example: 3 formats
        // selected_member with 3.
        num ?: return
        if (num == 0) gone(memberNum) else visible(memberNum)
        val number = String.format(resources.getString(R.string.selected_member), num)
        memberNum.text = number
    }

    private fun initSv() {
        adapter = MemberScreenAdapter()
        // The delete button only opens the swipe menu on that row; the actual removal happens in
        // the menu click listener below.
        adapter!!.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                sv.smoothCloseMenu()
                sv.smoothOpenRightMenu(position)
            }
        })
        sv.layoutManager = LinearLayoutManager(context)
        val creator = SwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(
                SwipeMenuItem(context).setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(this@CreateSetUpActivity, R.color.white))
                    .setWidth(SizeUtils.dp2px(70f)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        sv.setSwipeMenuCreator(creator)
        sv.setOnItemMenuClickListener { _, position ->
            sv.smoothCloseMenu()
            // Both ID lists are updated before the row goes, so removeMember and any later
            // addMember see the removal.
            removeMemberIds.add(list[position].userId)
            addMemberIds.remove(list[position].userId)
            adapter?.remove(list[position])
            initNumber(adapter?.items?.size)
            // Sends the whole accumulated list: removing "a" and then "b" sends "a" and then
            // "a,b".
            removeMember()
        }
        sv.adapter = adapter
    }

    private fun addMember() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channel?.id
        // Example: ["a","b"] is sent as "a,b".
        map["usersCanPost"] = TextUtils.join(",", addMemberIds)
        api.digitWorksPost(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                    Bus.sendEvent("upChannelInfo")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun removeMember() {
        val map = HashMap<String, Any?>()
        map["channelId"] = channel?.id
        map["usersCanPost"] = TextUtils.join(",", removeMemberIds)
        api.digitWorksRemove(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(data: RxResult) {
                    Bus.sendEvent("upChannelInfo")
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    override fun getRubric(): String = "谁可以上传"

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.addMemberTv -> {
                // The picker gets the current IDs; its answer arrives in onActivityResult.
                AddMemberActivity.start(this, addMemberIds)
            }
        }
    }

    override fun isImmersion() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode isn't checked, so any RESULT_OK carrying "selectIds" is handled here; a
        // missing or empty selection changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            data ?: return
            val selectIds = data.getStringArrayListExtra("selectIds")
            if (selectIds == null || selectIds.isEmpty()) return
            list.clear()
            addMemberIds.clear()
            // The selection replaces the ID list outright rather than adding to it.
            addMemberIds.addAll(selectIds)
            // Re-selected IDs leave removeMemberIds, so later remove requests don't send them
            // again.
            removeMemberIds.removeAll(selectIds)
            initList()
            // Sends the full new ID list, not only the newly added IDs.
            addMember()
        }
    }

}
