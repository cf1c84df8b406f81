/*
 * Shows the roles and members picked to view something: the server's full role and member lists
 * are each fetched and filtered down to the ids held in the companion's two lists, which start()
 * fills before launching. Swiping a row and tapping its remove item drops that entry from the
 * shown list and its id from the shared id list. The add buttons open picker screens whose results
 * replace the id lists in place and trigger a refetch. Confirm returns both id lists as the result
 * and finishes the screen.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.adapter.channelset.AlreadyGroupAdapter
import com.rensalia.wayouji.adapter.identitygroup.MemberScreenAdapter
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Member
import com.rensalia.wayouji.bean.Role
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.utils.KvUtil

/**
 * 指定成员可查看
 */
class AppointMemberActivity : BaseActivity() {

    /**
     * The id lists live in static fields, not Intent extras, so start() must run before this
     * screen is created; otherwise they stay null and every safe call on them does nothing.
     */
    companion object {
        private var addRoleIds: ArrayList<String>? = null
        private var addMemberIds: ArrayList<String>? = null
        //启动本界面
        fun start(activity: Activity, addRoleIds: ArrayList<String>, addMemberIds: ArrayList<String>) {
            // Only the reference is stored, so later removals and replacements here also change
            // the list objects the caller passed in.
            this.addRoleIds = addRoleIds
            this.addMemberIds = addMemberIds
            // The screen is opened for a result with request code 200, and confirm answers that
            // request.
            activity.startActivityForResult(Intent(activity, AppointMemberActivity::class.java), 200)
        }
    }

    //确定
    lateinit var confirm: TextView
    //添加角色
    lateinit var addRoleTv: TextView
    //添加成员
    lateinit var addMemberTv: TextView
    //角色数量
    lateinit var roleNum: TextView
    //已选身份组
    lateinit var alreadyGroupRv: SwipeRecyclerView
    //成员数量
    lateinit var memberNum: TextView
    //已选成员列表
    lateinit var alreadyMemberRv: SwipeRecyclerView
    //适配器
    var rAdapter: AlreadyGroupAdapter? = null
    //适配器
    var mAdapter: MemberScreenAdapter? = null
    /**
     * Filtered server roles whose ids are in addRoleIds; the role adapter is given this same list
     * as its items.
     */
    var roleList: MutableList<Role> = mutableListOf()
    /**
     * Filtered server members whose userId is in addMemberIds; the member adapter is given this
     * same list as its items.
     */
    var memberList: MutableList<Member> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.activity_appoint_member
    }

    override fun initView() {
        confirm = findViewById(R.id.confirm)
        addRoleTv = findViewById(R.id.addRoleTv)
        addMemberTv = findViewById(R.id.addMemberTv)
        roleNum = findViewById(R.id.roleNum)
        alreadyGroupRv = findViewById(R.id.alreadyGroupRv)
        memberNum = findViewById(R.id.memberNum)
        alreadyMemberRv = findViewById(R.id.alreadyMemberRv)
    }

    /**
     * Both fetches start before their adapters are built; their callbacks reach the adapters only
     * through safe calls.
     */
    override fun initData() {
        initClick()
        initRoleList()
        initRoleSv()
        initMemberList()
        initMemberSv()
    }


    private fun initClick() {
        confirm.setOnClickListener(this)
        addRoleTv.setOnClickListener(this)
        addMemberTv.setOnClickListener(this)
    }

    /**
     * 初始化右侧侧滑菜单
     */
    private fun initRoleSv() {
        rAdapter = AlreadyGroupAdapter()
        // Tapping a row's delete control opens that row's swipe menu in code, first closing any
        // menu already open so only one stays open.
        rAdapter!!.setDeleteOnClick(AlreadyGroupAdapter.DeleteOnClick { position ->
            alreadyGroupRv.smoothCloseMenu()
            alreadyGroupRv.smoothOpenRightMenu(position)
        })
        alreadyGroupRv.layoutManager = LinearLayoutManager(context)
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(context)
                    .setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(this@AppointMemberActivity, R.color.white))
                    .setWidth(SizeUtils.dp2px(70f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(item)
        }

        alreadyGroupRv.setSwipeMenuCreator(mSwipeMenuCreator)
        alreadyGroupRv.setOnItemMenuClickListener(OnItemMenuClickListener { _, itemPosition ->
            //先关闭侧滑菜单，然后删除对应item
            alreadyGroupRv.smoothCloseMenu()
            // The id is removed from the shared list as well as from the display, so a later
            // confirm returns the selection without it.
            addRoleIds?.remove(roleList[itemPosition].id)
            rAdapter?.remove(roleList[itemPosition])
            // The count is read back from the adapter, so the label matches what is left on
            // screen.
            initRoleNumber(rAdapter?.items?.size)
        })
        alreadyGroupRv.adapter = rAdapter
    }

    /**
     * A null count means the adapter or its items are missing, and the label is left as it is;
     * zero hides it but still sets its text, e.g. 3 makes it visible with the selected_role text
     * formatted with 3.
     */
    private fun initRoleNumber(num: Int?) {
        if (num == null) {
            return
        }
        if (num == 0) {
            roleNum.gone()
        } else {
            roleNum.visible()
        }
        roleNum.text = String.format(resources.getString(R.string.selected_role), num)
    }

    /**
     * Works like initRoleNumber for the member label: null changes nothing, and zero hides it.
     */
    private fun initMemberNumber(num: Int?) {
        if (num == null) {
            return
        }
        if (num == 0) {
            memberNum.gone()
        } else {
            memberNum.visible()
        }
        memberNum.text = String.format(resources.getString(R.string.selected_member), num)
    }

    /**
     * 初始化右侧侧滑菜单
     */
    private fun initMemberSv() {
        mAdapter = MemberScreenAdapter()
        mAdapter!!.setDeleteOnClick(MemberScreenAdapter.DeleteOnClick { position ->
            alreadyMemberRv.smoothCloseMenu()
            alreadyMemberRv.smoothOpenRightMenu(position)
        })
        alreadyMemberRv.layoutManager = LinearLayoutManager(context)
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(context)
                    .setBackground(R.color.red8)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(this@AppointMemberActivity, R.color.white))
                    .setWidth(SizeUtils.dp2px(70f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(item)
        }

        alreadyMemberRv.setSwipeMenuCreator(mSwipeMenuCreator)
        alreadyMemberRv.setOnItemMenuClickListener(OnItemMenuClickListener { _, itemPosition ->
            //先关闭侧滑菜单，然后删除对应item
            alreadyMemberRv.smoothCloseMenu()
            // Members are matched by userId, so that id is removed from the shared member list.
            addMemberIds?.remove(memberList[itemPosition].userId)
            mAdapter?.remove(memberList[itemPosition])
            initMemberNumber(mAdapter?.items?.size)
        })
        alreadyMemberRv.adapter = mAdapter
    }

    private fun initRoleList() {
        val map = HashMap<String, String?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        // The serverId saved in KvUtil scopes the request, and AutoDispose ends the subscription
        // with this screen's lifecycle.
        api.servoAllRoles(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                ?.subscribe(object : RxObserver<List<Role>>() {
                    override fun onSuccess(o: List<Role>?) {
                        // A null or empty response keeps the previous list; otherwise the result
                        // follows server order, not selection order, e.g. server [A,B,C] with ids
                        // [C,A] gives [A,C]. An id the server no longer returns is not shown but
                        // stays in addRoleIds, and a duplicated id adds its role twice.
                        if (!o.isNullOrEmpty()) {
                            roleList.clear()
                            for (role in o) {
                                addRoleIds?.forEach {
                                    if(role.id == it){
                                        roleList.add(role)
                                    }
                                }
                            }
                            rAdapter?.items = roleList
                            rAdapter?.notifyDataSetChanged()
                            initRoleNumber(roleList.size)
                        }
                    }

                    // Failures are ignored, so the list and count keep their last state.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    }
                })
    }

    private fun initMemberList() {
        val map = HashMap<String, String?>()
        map["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                ?.subscribe(object : RxObserver<List<Member>>() {
                    // Same filtering as for roles, matched on userId: a null or empty response
                    // keeps the old list, and server order decides the row order.
                    override fun onSuccess(o: List<Member>?) {
                        if (!o.isNullOrEmpty()) {
                            memberList.clear()
                            for (member in o) {
                                addMemberIds?.forEach {
                                    if(member.userId == it){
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


    override fun onClicks(v: View) {
        when (v.id) {
            R.id.confirm -> {
                val intent = Intent()
                // The shared lists are returned under these keys, including any ids not shown
                // because the server did not return them.
                intent.putStringArrayListExtra("selectRoleIds", addRoleIds)
                intent.putStringArrayListExtra("selectIds", addMemberIds)
                setResult(RESULT_OK, intent)
                ActivityUtils.finishActivity(this)
            }
            R.id.addRoleTv -> {
                // The current role ids go to the picker; its result arrives in onActivityResult.
                AddIdentityGroupActivity.start(this, addRoleIds)
            }
            R.id.addMemberTv -> {
                AddMemberActivity.start(this, addMemberIds)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing Intent changes nothing.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            when (requestCode) {
                // 300 is read as the role picker's result; every other request code is read as a
                // member result.
                300 -> {
                    val list = data.getStringArrayListExtra("selectRoleIds")
                    // A missing or empty list leaves the current selection unchanged, so this path
                    // never clears it.
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    // The list is replaced in place, keeping the caller's list object, then the
                    // whole role list is fetched again and filtered.
                    addRoleIds?.clear()
                    addRoleIds?.addAll(list!!)
                    initRoleList()
                }
                else -> {
                    val list = data.getStringArrayListExtra("selectIds")
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    //刷新已选成员列表
                    addMemberIds?.clear()
                    // Replaced in place as for roles, then the member list is fetched again so the
                    // rows and count follow the new ids.
                    addMemberIds?.addAll(list!!)
                    initMemberList()
                }
            }
        }
    }


    /**
     * The title text that BaseActivity is given for this screen.
     */
    override fun getRubric(): String {
        return "指定成员可查看"
    }

    /**
     * Returns true for BaseActivity's immersion setting.
     */
    override fun isImmersion(): Boolean {
        return true
    }

}
