/*
 * Lets a user choose which roles and which members of the current server get the channel's
 * audio-video control, and sends the changes to the server. start() stores the channel and clears
 * four shared id lists in the companion. initData fills the add lists from the channel's
 * avControlRoles and avControlUsers, fetches every role and member of the server, and shows only
 * those whose ids are in the add lists. A picker result replaces an add list, refreshes its rows
 * and posts the whole list, while swiped-away rows are queued in the remove lists and sent on the
 * next pause.
 */
package com.rensalia.wayouji.ui.channel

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
import com.rensalia.wayouji.utils.StrUtil

/**
 * @describe 指定成员
 */
class AssignMemberActivity : BaseActivity() {

    /**
     * Bound in initView, which has to run before initData, because initClick and the list setup
     * use these views and lateinit throws if they are read unassigned.
     */
    lateinit var addRoleTv: TextView
    lateinit var addMemberTv: TextView
    lateinit var roleNum: TextView
    lateinit var alreadyGroupRv: SwipeRecyclerView
    lateinit var memberNum: TextView
    lateinit var alreadyMemberRv: SwipeRecyclerView

    /**
     * Filtered rows behind the two lists; the swipe handlers look rows up here by adapter
     * position, so these lists must stay in the same order as the adapter rows.
     */
    var roleList: MutableList<Role> = ArrayList()
    var memberList: MutableList<Member> = ArrayList()
    /**
     * Created in initRoleSv and initMemberSv; until then they are null and every safe call on them
     * is skipped.
     */
    var mAdapter: MemberScreenAdapter? = null
    var rAdapter: AlreadyGroupAdapter? = null

    override fun getLayout(): Int = R.layout.activity_assign_member

    override fun isImmersion(): Boolean = true

    override fun getRubric(): String = "指定成员"

    override fun initView() {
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

    private fun initPoint() {
        // Only a non-empty stored value replaces the add list; otherwise the list keeps what
        // start() left, which is empty.
        if (channel?.avControlRoles.isNullOrEmpty().not()) {
            addRoleIds.clear()
            addRoleIds.addAll(StrUtil.strSplitArray(channel?.avControlRoles))
        }
        if (channel?.avControlUsers.isNullOrEmpty().not()) {
            addMemberIds.clear()
            addMemberIds.addAll(StrUtil.strSplitArray(channel?.avControlUsers))

        }
        initList()
    }

    private fun initClick() {
        addRoleTv.setOnClickListener(this)
        addMemberTv.setOnClickListener(this)
    }


    private fun initList() {
        initRoleList()

        initRoleSv()

        initMemberList()

        initMemberSv()
    }

    private fun initRoleList() {
        // Fetches every role of the server whose id is stored under the "serverId" key; the chosen
        // ones are then picked out here.
        HashMap<String, Any?>().apply {
            put("serverId", KvUtil.decodeString("serverId"))
        }.let {
            api.servoAllRoles(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Role>>() {
                    override fun onSuccess(o: List<Role>?) {
                        // A null or empty response leaves roleList, the adapter and the counter
                        // unchanged. Rows follow the server's order, not the order of addRoleIds:
                        // if roles A, B, C come back and the ids are [C, A], roleList becomes [A,
                        // C]. An id listed twice adds its role twice.
                        if (!o.isNullOrEmpty()) {
                            roleList.clear()
                            o.forEach { role ->
                                addRoleIds.forEach {
                                    if (role.id == it) {
                                        roleList.add(role)
                                    }
                                }
                            }
                            rAdapter?.items = roleList
                            rAdapter?.notifyDataSetChanged()

                            initRoleNumber(roleList.size)
                        }
                    }

                    // Failures are dropped, so the list and counter keep their previous state.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    private fun initRoleSv() {
        rAdapter = AlreadyGroupAdapter()
        // Tapping a row's delete control closes any open swipe menu and opens this row's right
        // menu; the row is only removed when that menu item is clicked.
        rAdapter?.setDeleteOnClick(object : AlreadyGroupAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyGroupRv.smoothCloseMenu()
                alreadyGroupRv.smoothOpenRightMenu(position)
            }
        })
        alreadyGroupRv.apply {
            layoutManager = LinearLayoutManager(this@AssignMemberActivity.context)
            // Each row gets one right-side item, 70dp wide and full height, labelled with the
            // member_remove string.
            val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
                val addItem =
                    SwipeMenuItem(this@AssignMemberActivity.context).setBackground(R.color.red8)
                        .setText(this@AssignMemberActivity.resources.getString(R.string.member_remove))
                        .setTextColor(ContextCompat.getColor(this@AssignMemberActivity, R.color.white))
                        .setWidth(SizeUtils.dp2px(70f))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(addItem)
            }
            setSwipeMenuCreator(swipeMenuCreator)
            // The removal itself happens here. The id is queued in removeRoleIds for onPause and
            // dropped from addRoleIds, so later picker launches and addRole calls leave it out.
            // The row is found in roleList by adapter position, and the counter is read back from
            // the adapter's items after the row is gone.
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                alreadyGroupRv.smoothCloseMenu()
                removeRoleIds.add(roleList[adapterPosition].id)
                addRoleIds.remove(roleList[adapterPosition].id)
                rAdapter?.remove(roleList[adapterPosition])

                initRoleNumber(rAdapter?.items?.size)
            }
            adapter = rAdapter
        }
    }

    /**
     * A null count leaves the label as it is, and zero hides it. Any other count shows the label
     * with the number put into the selected_role format string, so 3 gives that text with 3 in
     * place.
     */
    private fun initRoleNumber(num: Int?) {
        if (num == null) return
        if (num == 0) gone(roleNum)
        else visible(roleNum)
        String.format(resources.getString(R.string.selected_role), num).apply {
            roleNum.text = this
        }
    }

    /**
     * Works like initRoleList but for members, matching userId against addMemberIds; a null or
     * empty response changes nothing.
     */
    private fun initMemberList() {
        HashMap<String, Any?>().apply {
            put("serverId", KvUtil.decodeString("serverId"))
        }.let {
            api.memberList(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<List<Member>>() {
                    override fun onSuccess(o: List<Member>?) {
                        if (!o.isNullOrEmpty()) {
                            memberList.clear()
                            o.forEach { member ->
                                addMemberIds.forEach {
                                    if (member.userId == it) {
                                        memberList.add(member)
                                    }
                                }
                            }
                            mAdapter?.items = memberList
                            mAdapter?.notifyDataSetChanged()

                            initMemberNumber(memberList.size)
                        }
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    private fun initMemberSv() {
        mAdapter = MemberScreenAdapter()
        mAdapter?.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyMemberRv.smoothCloseMenu()
                alreadyMemberRv.smoothOpenRightMenu(position)
            }
        })
        alreadyMemberRv.apply {
            layoutManager = LinearLayoutManager(this@AssignMemberActivity.context)
            val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
                val addItem =
                    SwipeMenuItem(this@AssignMemberActivity.context).setBackground(R.color.red8)
                        .setText(this@AssignMemberActivity.resources.getString(R.string.member_remove))
                        .setTextColor(ContextCompat.getColor(this@AssignMemberActivity, R.color.white))
                        .setWidth(SizeUtils.dp2px(70f))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                rightMenu.addMenuItem(addItem)
            }
            setSwipeMenuCreator(swipeMenuCreator)
            // Works like the role menu: the row's userId is queued for removal on pause and taken
            // out of addMemberIds before the row leaves the adapter.
            setOnItemMenuClickListener { _, adapterPosition ->
                alreadyMemberRv.smoothCloseMenu()
                removeMemberIds.add(memberList[adapterPosition].userId)
                addMemberIds.remove(memberList[adapterPosition].userId)
                mAdapter?.remove(memberList[adapterPosition])

                initMemberNumber(mAdapter?.items?.size)
            }
            adapter = mAdapter
        }
    }

    /**
     * Follows the same rules as initRoleNumber, applied to memberNum with the selected_member
     * format.
     */
    private fun initMemberNumber(num: Int?) {
        if (num == null) return
        if (num == 0) gone(memberNum)
        else visible(memberNum)
        String.format(resources.getString(R.string.selected_member), num).apply {
            memberNum.text = this
        }
    }

    /**
     * Posts the whole addMemberIds list rather than a difference: ids ["7", "9"] are sent as users
     * "7,9". It is only called from onActivityResult after a non-empty selection, and both the
     * result and any error are ignored.
     */
    private fun addMember() {
        HashMap<String, Any?>().apply {
            put("channelId", channel?.id)
            put("users", TextUtils.join(",", addMemberIds))
        }.let {
            api.addVoiceMemberVisible(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(t: RxResult?) {

                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    /**
     * An empty queue sends nothing; otherwise the queued userIds are joined with commas, as in
     * addMember.
     */
    private fun removeMember() {
        if (removeMemberIds.isEmpty()) return
        HashMap<String, Any?>().apply {
            put("channelId", channel?.id)
            put("users", TextUtils.join(",", removeMemberIds))
        }.let {
            api.removeVoiceMemberVisible(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(t: RxResult?) {

                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    /**
     * Role version of addMember: the full addRoleIds list is sent as one comma-joined roles value,
     * and the reply is ignored.
     */
    private fun addRole() {
        HashMap<String, Any?>().apply {
            put("channelId", channel?.id)
            put("roles", TextUtils.join(",", addRoleIds))
        }.let {
            api.addVoiceRoleVisible(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult?) {

                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    /**
     * Sends only when the swipe menu has queued ids.
     */
    private fun removeRole() {
        if (removeRoleIds.isEmpty()) return
        HashMap<String, Any?>().apply {
            put("channelId", channel?.id)
            put("roles", TextUtils.join(",", removeRoleIds))
        }.let {
            api.removeVoiceRoleVisible(RxQuest.qb(it))
                ?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onSuccess(o: RxResult?) {

                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
        }
    }

    /**
     * Each picker gets the current add list so it can show what is already chosen. Opening the
     * picker pauses this screen, so onPause sends the queued removals before any new selection
     * comes back.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.addRoleTv -> {
                AddIdentityGroupActivity.start(this, addRoleIds)
            }
            R.id.addMemberTv -> {
                AddMemberActivity.start(this, addMemberIds)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data ?: return
            // Request code 300 is read as the role picker, using the "selectRoleIds" key, and
            // every other code as the member picker, using "selectIds". A null or empty selection
            // returns with no change, so this path can never empty a list. A non-empty one
            // replaces the add list, refetches the rows to rebuild the display, and then posts the
            // new list.
            when (requestCode) {
                300 -> {
                    data.getStringArrayListExtra("selectRoleIds")?.apply {
                        if (isNullOrEmpty()) return
                        addRoleIds.clear()
                        addRoleIds.addAll(this)
                        initRoleList()
                        addRole()
                    }
                }
                else -> {
                    data.getStringArrayListExtra("selectIds")?.apply {
                        if (isNullOrEmpty()) return
                        addMemberIds.clear()
                        addMemberIds.addAll(this)
                        initMemberList()
                        addMember()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removals are sent in onPause, not when the row is swiped away, so every leave of the
        // screen (including opening a picker) flushes the queued ids; the lists are emptied
        // afterwards, so a later pause sends only removals queued since.
        removeRole()
        removeMember()
        removeRoleIds.clear()
        removeMemberIds.clear()
    }

    //更新聊天室列表的组供权限信息
    override fun onDestroy() {
        super.onDestroy()
        // Sent on every destroy, whether or not any add or remove request was made.
        Bus.sendEvent("upChannelInfo")
    }

    /**
     * Static state shared by every instance that outlives the activity; start() is the only place
     * that resets it, so it has to be called before each launch. The remove lists hold nullable
     * ids because they take Role.id and Member.userId directly.
     */
    companion object {
        private var channel: Channel? = null

        private val addMemberIds = ArrayList<String>()
        private val removeMemberIds = ArrayList<String?>()
        private val addRoleIds = ArrayList<String>()
        private val removeRoleIds = ArrayList<String?>()

        fun start(activity: Activity, channel: Channel?) {
            Companion.channel = channel
            addRoleIds.clear()
            removeRoleIds.clear()
            removeMemberIds.clear()
            addMemberIds.clear()
            activity.startActivity(Intent(activity, AssignMemberActivity::class.java))
        }

    }

}
