/*
 * Shows the members of the currently managed role, lets the user remove one by swiping and add
 * several through AddMemberActivity, and keeps the server in step. initData loads the role's
 * members into shared static lists and then wires the swipe list that renders them. A removal
 * updates the view locally and sends every id removed since the last load. An addition replaces
 * the id list with the picked ids, sends them and reloads from the server. Every request is keyed
 * on the stored serverId and IdentityGroupManagerActivity.role.
 */
package com.rensalia.wayouji.ui.group.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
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
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.channel.AddMemberActivity
import com.rensalia.wayouji.ui.group.IdentityGroupManagerActivity
import com.rensalia.wayouji.utils.KvUtil

class MemberFragment : BaseFragment() {
    /**
     * Stays null until initSv runs, so code that touches it checks for null first.
     */
    private var adapter: MemberScreenAdapter? = null
    private lateinit var addMemberTv: TextView
    lateinit var memberNum: TextView
    lateinit var sv: SwipeRecyclerView

    override fun getLayout(): Int {
        return R.layout.fragment_member
    }

    override fun bindView(view: View) {
        addMemberTv = view.findViewById(R.id.addMemberTv)
        memberNum = view.findViewById(R.id.memberNum)
        sv = view.findViewById(R.id.sv)
    }

    override fun bindEvents() {
        addMemberTv.setOnClickListener(this)
    }

    override fun initData() {
        initSet()
        initMemberList()
        initSv()
    }

    private fun initSet() {
        val roleType = IdentityGroupManagerActivity.roleType
        // When roleType is -1, the add entry point is hidden and only viewing and swipe removal
        // stay available.
        if (roleType == -1) {
            gone(addMemberTv)
        }
    }

    /**
     * Fetches the role's members and hands them to initList. Any failure is dropped silently, so
     * the last shown list stays on screen.
     */
    private fun initMemberList() {
        val params = HashMap<String, Any?>()
        params["serverId"] = KvUtil.decodeString("serverId")
        params["roleId"] = IdentityGroupManagerActivity.role?.id
        api
            .roleMembers(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable<List<Member>>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<Member>>() {
                override fun onSuccess(members: List<Member>?) {
                    // A null body leaves both the list and the id sets as they were.
                    if (members == null) {
                        return
                    }
                    initList(members)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                }
            })
    }

    /**
     * Rebuilds all shared state from a server response. addMemberIds gets one userId per member,
     * removeMemberIds is emptied, and the list and adapter are refilled. Reloading is what resets
     * the pending removals.
     */
    private fun initList(members: List<Member>) {
        addMemberIds.clear()
        removeMemberIds.clear()
        for (member in members) {
            // The non-null assertion throws if the server returns a member without a userId.
            addMemberIds.add(member.userId!!)
        }
        list.clear()
        list.addAll(members)
        if (adapter != null)  adapter!!.items = list
        adapter?.notifyDataSetChanged()
        initNumber(list.size)
    }

    /**
     * A null count leaves the label untouched and zero hides it. Otherwise the count is put into
     * the selected_member string, so three members show that text formatted with 3.
     */
    private fun initNumber(num: Int?) {
        if (num == null) return
        if (num == 0) gone(memberNum) else visible(memberNum)
        val string = resources.getString(R.string.selected_member)
        val format = String.format(string, num)
        memberNum.text = format
    }

    private fun initSv() {
        adapter = MemberScreenAdapter()
        // Tapping a row's delete control closes any open menu and then slides open the remove menu
        // of that row, the same one a swipe shows.
        adapter!!.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                sv.smoothCloseMenu()
                sv.smoothOpenRightMenu(position)
            }
        })
        sv.layoutManager = LinearLayoutManager(context)
        // Every row gets one right-side item, 70dp wide and the row's full height.
        val swipeMenuCreator: SwipeMenuCreator =
            SwipeMenuCreator { _, swipeRightMenu, _ ->
                val item = SwipeMenuItem(context)
                    .setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    .setWidth(SizeUtils.dp2px(70f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(item)
            }
        sv.setSwipeMenuCreator(swipeMenuCreator)

        sv.setOnItemMenuClickListener { _, position ->
            sv.smoothCloseMenu()
            // The userId is read from list before the adapter drops the row. It moves from the add
            // set to the pending-removal set, and the count is then redrawn from what the adapter
            // still holds.
            removeMemberIds.add(list[position].userId)
            addMemberIds.remove(list[position].userId)
            adapter?.remove(list[position])
            initNumber(adapter?.items?.size)
            removeMember()
        }
        sv.adapter = adapter
    }

    /**
     * Sends addMemberIds as one comma-joined target string, so ids a and b go as "a,b".
     */
    private fun addMember() {
        val params: MutableMap<String, Any?> = HashMap()
        params["serverId"] = KvUtil.decodeString("serverId")
        params["roleId"] = IdentityGroupManagerActivity.role?.id
        params["target"] = TextUtils.join(",", addMemberIds)
        api
            .addRoleMember(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(data: String) {
                    // Both outcomes reload, so the list always shows the server's state
                    // afterwards.
                    initMemberList()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    initMemberList()
                }
            })
    }

    private fun removeMember() {
        val params: MutableMap<String, Any?> = HashMap()
        params["serverId"] = KvUtil.decodeString("serverId")
        params["roleId"] = IdentityGroupManagerActivity.role?.id
        // The target holds every id removed since the last reload, not only the row just swiped.
        params["target"] = TextUtils.join(",", removeMemberIds)
        api
            .delRoleMember(RxQuest.qb(params))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable<RxResult>(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    initMemberList()
                }

                // On success nothing reloads, so the row stays removed only locally and
                // removeMemberIds keeps its ids.
                override fun onSuccess(data: RxResult) {}
            })
    }

    override fun resultCallBack(result: ActivityResult?) {
        super.resultCallBack(result)
        val selectIds = result?.data?.getStringArrayListExtra("selectIds")
        // A cancelled or empty pick returns here and leaves the list and ids unchanged.
        if (selectIds.isNullOrEmpty()) {
            return
        }
        // the picked ids replace the current member ids before they are sent
        list.clear()
        if (adapter != null)  adapter!!.items = list
        adapter?.notifyDataSetChanged()
        addMemberIds.clear()
        addMemberIds.addAll(selectIds)
        addMember()
    }

    companion object {
        /**
         * These lists live in the companion object, so every MemberFragment instance shares them
         * and they outlive any single fragment. initList resets them on each load.
         */
        private var list: MutableList<Member> = ArrayList()
        private val addMemberIds = ArrayList<String>()
        private val removeMemberIds: MutableList<String?> = ArrayList()
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.addMemberTv -> {
                // Hands AddMemberActivity the current member ids through the fragment's start
                // launcher.
                AddMemberActivity.start(
                    start,
                    requireActivity(),
                    addMemberIds
                )
            }
        }
    }
}
