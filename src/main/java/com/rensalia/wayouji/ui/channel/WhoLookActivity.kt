/*
 * Lets the user choose whether everyone or only chosen roles and members may view a channel (type
 * 1) or post in it (type 2), and edits those role and member lists. The companion's start() seeds
 * static state (channel, all/selected flags, id lists), which initView and initData read to set
 * the radio choice and to load the server's full role and member lists, filtered down to the ids
 * held. A radio change sends the flag to the server at once. A swipe removal sends a remove
 * request for that one id, and ids picked on the add screens replace the list, reload it and send
 * an add request. Successful add and remove requests post "upChannelInfo" on Bus.
 */
package com.rensalia.wayouji.ui.channel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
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
 * Listens to the radio group itself; the two add buttons are wired with setOnClickListener(this)
 * and handled in onClicks.
 */
class WhoLookActivity : BaseActivity(),RadioGroup.OnCheckedChangeListener {

    lateinit var rp: RadioGroup
    lateinit var rpAll: RadioButton
    lateinit var rpPoint: RadioButton
    lateinit var pointLt: LinearLayout
    lateinit var addRoleTv: TextView
    lateinit var addMemberTv: TextView
    lateinit var roleNum: TextView
    lateinit var alreadyGroupRv: SwipeRecyclerView
    lateinit var memberNum:TextView
    lateinit var alreadyMemberRv: SwipeRecyclerView
    /**
     * Nullable because initList starts each list request before creating that list's adapter; the
     * callbacks reach the adapters through ?., so a missing adapter only skips the refresh.
     */
    var rAdapter:AlreadyGroupAdapter? = null
    var mAdapter: MemberScreenAdapter? = null


    /**
     * These fields are static, so they are shared by every instance and outlive the activity;
     * start() must run before launching so the id lists and flags belong to the channel being
     * edited.
     */
    companion object{
        private var channel:Channel? = null
        /**
         * Selects the mode for the whole screen: title, labels, which channel fields are read, and
         * which endpoints the add, remove and flag requests use.
         */
        private var type:Int = 0//1可以查看的人 2可以发言的人
        //可见性
        private  var visibleAll:Int? = null
        //消息可见性
        private  var messageAll:Int? = null
        //要添加进去的ids
        private var addMemberIds:ArrayList<String> = ArrayList()
        //要删除的ids
        private var removeMemberIds:ArrayList<String?> = ArrayList()

        //角色添加列表
        private var addRoleIds:ArrayList<String> = ArrayList()
        //角色删除列表
        private var removeRoleIds:ArrayList<String?> = ArrayList()

        /**
         * Clears all four id lists and copies both flags from ch before launching; with a null ch
         * both flags become null and no channel id is sent later.
         */
        fun start(activity: Activity, ch: Channel?,typeParam:Int) {
            type = typeParam
            channel = ch
            visibleAll = ch?.visibleAll
            messageAll = ch?.messageAll
            addRoleIds.clear()
            removeRoleIds.clear()
            removeMemberIds.clear()
            addMemberIds.clear()
            activity.startActivity(
                Intent(
                    activity,
                    WhoLookActivity::class.java
                )
            )
        }
    }


    override fun getLayout(): Int = R.layout.activity_who_look

    override fun isImmersion(): Boolean = true

    override fun initView() {
        rp = findViewById(R.id.rp)
        rpAll = findViewById(R.id.rpAll)
        rpPoint = findViewById(R.id.rpPoint)
        pointLt = findViewById(R.id.pointLt)
        addRoleTv = findViewById(R.id.addRoleTv)
        addMemberTv = findViewById(R.id.addMemberTv)
        roleNum = findViewById(R.id.roleNum)
        alreadyGroupRv = findViewById(R.id.alreadyGroupRv)
        memberNum = findViewById(R.id.memberNum)
        alreadyMemberRv = findViewById(R.id.alreadyMemberRv)

        // Any other type leaves the title and radio labels as the layout defines them.
        when(type){
            1 -> {
                title?.text= "谁可以查看"
            }
            2 -> {
                title?.text= "谁可以发言"
                rpAll.text = "全体成员"
                rpPoint.text = "指定成员"
            }
        }
    }

    override fun initData() {
        initClick()
        initPoint()
    }

    private fun initClick(){
        rp.setOnCheckedChangeListener(this)
        addRoleTv.setOnClickListener(this)
        addMemberTv.setOnClickListener(this)
    }

    /**
     * Runs after initClick has set the radio listener, so checking a button here that was not
     * already checked calls onCheckedChanged, which sends the current flag to the server. In both
     * modes only the value 1 selects "all"; 0 or null selects chosen roles and members.
     */
    private fun initPoint(){
        when(type){
            1 -> {
                if(visibleAll!= 1){
                    rpPoint.isChecked = true
                    visible(pointLt)
                }else{
                    rpAll.isChecked = true
                    gone(pointLt)
                }

                // The channel's stored ids replace the list only when the field is non-empty;
                // otherwise the list stays as start() left it, cleared.
                if(!channel?.visibleRoles.isNullOrEmpty()){
                    addRoleIds.clear()
                    addRoleIds.addAll(StrUtil.strSplitArray(channel?.visibleRoles))
                }
                if(!channel?.visibleUsers.isNullOrEmpty()){
                    addMemberIds.clear()
                    addMemberIds.addAll(StrUtil.strSplitArray(channel?.visibleUsers))
                }
            }
            2 -> {
                if(messageAll== 1){
                    rpAll.isChecked = true
                    gone(pointLt)
                }else{
                    rpPoint.isChecked = true
                    visible(pointLt)
                }
                if(!channel?.messageRoles.isNullOrEmpty()){
                    addRoleIds.clear()
                    addRoleIds.addAll(StrUtil.strSplitArray(channel?.messageRoles))
                }
                if(!channel?.messageUsers.isNullOrEmpty()){
                    addMemberIds.clear()
                    addMemberIds.addAll(StrUtil.strSplitArray(channel?.messageUsers))
                }
            }
        }
        // Runs after addRoleIds and addMemberIds are filled, because the list loaders filter the
        // server results by them.
        initList()
    }

    private fun initList(){
        initRoleList()
        initRoleSv()
        initMemberList()
        initMemberSv()
    }

    /**
     * Asks for every role of the server whose id is stored under "serverId" in KvUtil, then keeps
     * the roles whose id is in addRoleIds. Shown order follows the server's list, not the order of
     * addRoleIds, and an id listed twice in addRoleIds adds its role twice. A null or empty reply
     * leaves the list and count unchanged, and errors are ignored.
     */
    private fun initRoleList(){
       val json:MutableMap<String,Any?> = HashMap()
       json["serverId"] = KvUtil.decodeString("serverId")
       api.servoAllRoles(RxQuest.qb(json))
           ?.compose(RxSchedulers.dispatchObs())
           ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
           ?.subscribe(object : RxObserver<MutableList<Role>?>() {
               override fun onSuccess(o: MutableList<Role>?) {
                   if(!o.isNullOrEmpty()){
                       roleList.clear()
                       o.forEach{item->
                           addRoleIds.forEach { id ->
                               if(item.id == id ){
                                   roleList.add(item)
                               }
                           }
                       }
                       rAdapter?.items = roleList
                       rAdapter?.notifyDataSetChanged()
                       // Shows the matched count, e.g. 3 of 10 server roles match, so the label
                       // reads with 3.
                       initRoleNumber(roleList.size)
                   }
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
     * The row's delete button only opens the row's right swipe menu; the removal itself happens in
     * the menu click listener.
     */
    private fun initRoleSv(){
        rAdapter = AlreadyGroupAdapter()
        rAdapter?.setDeleteOnClick(object : AlreadyGroupAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyGroupRv.smoothCloseMenu()
                alreadyGroupRv.smoothOpenRightMenu(position)
            }

        })
        alreadyGroupRv.layoutManager = LinearLayoutManager(context)
        // Every row gets the same single right-side item: a red remove button 70dp wide and full
        // row height.
        val creator = SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int ->
            val removeItem = SwipeMenuItem(context)
                .setBackground(R.color.red8)
                .setText(resources.getString(R.string.member_remove))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setWidth(SizeUtils.dp2px(70f))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(removeItem)
        }
        alreadyGroupRv.setSwipeMenuCreator(creator)
        alreadyGroupRv.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge?, position: Int ->
            alreadyGroupRv.smoothCloseMenu()
            // The removed id is recorded in removeRoleIds and also taken out of addRoleIds, so a
            // later addRole() never sends it back. removeRoleIds is cleared first, so each
            // removeRole() call sends only the role just removed.
            removeRoleIds.clear()
            // position indexes roleList, so roleList must stay in the same order as the adapter's
            // rows.
            removeRoleIds.add(roleList[position].id)
            val id = roleList[position].id
            addRoleIds.remove(id)
            rAdapter?.remove(roleList[position])
            initRoleNumber(rAdapter?.items?.size)
            // Sends the removal to the server at once; the screen has no separate save step.
            removeRole()
        }
        alreadyGroupRv.adapter = rAdapter
    }

    /**
     * A null count leaves the label untouched; 0 hides it, but the text is still formatted so it
     * is correct when shown again.
     */
    private fun initRoleNumber(number:Int?){
        if (number == null) return
        if (number == 0) gone(roleNum)
        else visible(roleNum)
        roleNum.text = String.format(resources.getString(R.string.selected_role), number)
    }

    /**
     * Same flow as initRoleList, but members are matched on userId against addMemberIds and the
     * result fills memberList and mAdapter.
     */
    private fun initMemberList(){
        val json:MutableMap<String,Any?> = HashMap()
        json["serverId"] = KvUtil.decodeString("serverId")
        api.memberList(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<MutableList<Member>?>() {
                override fun onSuccess(o: MutableList<Member>?) {
                    if(!o.isNullOrEmpty()) {
                        memberList.clear()
                        o.forEach { item->
                            addMemberIds.forEach { id ->
                                if (item.userId == id) {
                                    memberList.add(item)
                                }
                            }
                        }
                        mAdapter?.items = memberList
                        mAdapter?.notifyDataSetChanged()
                        initMemberNumber(memberList.size)
                    }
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
     * Mirrors initRoleSv for the member list, with the same swipe menu and remove button.
     */
    private fun initMemberSv(){
        mAdapter = MemberScreenAdapter()
        mAdapter?.setDeleteOnClick(object : MemberScreenAdapter.DeleteOnClick {
            override fun delete(position: Int) {
                alreadyMemberRv.smoothCloseMenu()
                alreadyMemberRv.smoothOpenRightMenu(position)
            }

        })
        alreadyMemberRv.layoutManager = LinearLayoutManager(context)
        val creator = SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int ->
            val removeItem = SwipeMenuItem(context)
                .setBackground(R.color.red8)
                .setText(resources.getString(R.string.member_remove))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setWidth(SizeUtils.dp2px(70f))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(removeItem)
        }
        alreadyMemberRv.setSwipeMenuCreator(creator)
        alreadyMemberRv.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge?, position: Int ->
            alreadyMemberRv.smoothCloseMenu()
            // Same bookkeeping as for roles: the id moves from addMemberIds to removeMemberIds.
            // removeMemberIds is cleared first, so each removeMember() request carries only the
            // member just removed.
            removeMemberIds.clear()
            // position indexes memberList, so memberList must stay in the adapter's row order.
            removeMemberIds.add(memberList[position].userId)
            var id = memberList[position].userId
            addMemberIds.remove(id)
            mAdapter?.remove(memberList[position])
            initMemberNumber(mAdapter?.items?.size)
            removeMember()
        }
        alreadyMemberRv.adapter = mAdapter
    }

    /**
     * Same rules as initRoleNumber: null skips, 0 hides the label, and the text is always
     * refreshed.
     */
    private fun initMemberNumber(number:Int?){
        if (number == null) return
        if (number == 0) gone(memberNum)
        else visible(memberNum)
        memberNum.text = String.format(resources.getString(R.string.selected_member), number)
    }



    /**
     * Hold only the server items whose ids are in addMemberIds or addRoleIds; the swipe listeners
     * index them by row position.
     */
    var memberList:MutableList<Member> = mutableListOf()
    var roleList:MutableList<Role> = mutableListOf()

    /**
     * Both flags are set together whichever mode is active; channelVisible then sends only the one
     * matching type.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == rpAll.id) {
            gone(pointLt)
            visibleAll = 1
            messageAll = 1

        } else if (checkedId == rpPoint.id) {
            visible(pointLt)
            visibleAll = 0
            messageAll = 0
        }

        channelVisible()
    }

    /**
     * The "what" field picks the kind of channel update: 5 with visibleAll for type 1, 11 with
     * messageAll for type 2; any other type sends only channelId. The reply is ignored, so a
     * failed request leaves the radio showing a choice the server did not store.
     */
    private fun channelVisible(){
        val json:MutableMap<String, Any?> = HashMap()
        json["channelId"] = channel?.id
        when(type){
            1-> {
                json["what"] = 5
                json["visibleAll"] = visibleAll
            }
            2-> {
                json["what"] = 11
                json["messageAll"] = messageAll
            }
        }
        api.channelInfo(RxQuest.qb(json))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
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
     * Sends the whole current selection, not a difference: addMemberIds ["u1","u2"] is sent as
     * "u1,u2". Type 2 uses the message endpoint, any other type the viewing endpoint.
     */
    private fun addMember(){
        val json:MutableMap<String,Any?> = HashMap()
        json["channelId"] = channel?.id
        json["users"] = TextUtils.join(",", addMemberIds)
        var call = if(type == 2)api.addMessageMemberVisible(RxQuest.qb(json))
        else api.addMemberVisible(RxQuest.qb(json))
        call?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>(){
                override fun onSuccess(o: RxResult?) {
                    if(o!=null && o.isSuccess){
                        Bus.sendEvent("upChannelInfo")
                    }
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
     * Skipped when nothing is queued; the swipe listener refills removeMemberIds with the single
     * removed id before calling this.
     */
    private fun removeMember(){
        if(removeMemberIds.isEmpty()) return

        val json:MutableMap<String,Any?> = HashMap()
        json["channelId"] = channel?.id
        json["users"] = TextUtils.join(",", removeMemberIds)
        var call = if(type == 2)api.removeMessageMemberVisible(RxQuest.qb(json))
        else api.removeMemberVisible(RxQuest.qb(json))
        call?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>(){
                override fun onSuccess(o: RxResult?) {
                    if(o!=null && o.isSuccess){
                        Bus.sendEvent("upChannelInfo")
                    }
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
     * Like addMember, sends the full addRoleIds list comma-joined under "roles", with the endpoint
     * chosen by type.
     */
    private fun addRole(){
        val json:MutableMap<String,Any?> = HashMap()
        json["channelId"] = channel?.id
        json["roles"] = TextUtils.join(",", addRoleIds)
        var call = if(type == 2)api.addMessageRoleVisible(RxQuest.qb(json))
        else api.addRoleVisible(RxQuest.qb(json))
        call?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>(){
                override fun onSuccess(o: RxResult?) {
                    if(o!=null && o.isSuccess){
                        Bus.sendEvent("upChannelInfo")
                    }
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
     * Returns early on an empty list; otherwise sends the queued role ids, which the swipe
     * listener keeps to the one just removed.
     */
    private fun removeRole(){
        if(removeRoleIds.isEmpty()) return

        val json:MutableMap<String,Any?> = HashMap()
        json["channelId"] = channel?.id
        json["roles"] = TextUtils.join(",", removeRoleIds)
        val call = if(type == 2)api.removeMessageRoleVisible(RxQuest.qb(json))
        else api.removeRoleVisible(RxQuest.qb(json))
        call?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>(){
                override fun onSuccess(o: RxResult?) {
                    if(o!=null && o.isSuccess){
                        Bus.sendEvent("upChannelInfo")
                    }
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
     * The current id list is handed to the picker screen; the picker's selection comes back
     * through onActivityResult.
     */
    override fun onClicks(v: View) {
        when(v.id){
            R.id.addRoleTv->{
                AddIdentityGroupActivity.start(this, addRoleIds)
            }
            R.id.addMemberTv->{
                AddMemberActivity.start(this, addMemberIds)
            }
        }
    }

    /**
     * Returns the viewing title for both types, while initView sets the title by type.
     */
    override fun getRubric(): String {
        return "谁可以查看"
    }

    /**
     * Request code 300 is handled as the role picker; any other code with RESULT_OK is handled as
     * the member picker. An empty or missing selection is ignored, so returning with nothing
     * picked cannot clear the list. Otherwise the selection replaces the id list, the list is
     * reloaded from the server and the add request is sent; these two requests run independently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(data==null) return
            if(requestCode == 300){
                val roleIds = data.getStringArrayListExtra("selectRoleIds")
                if(roleIds==null || roleIds.isEmpty()) return
                addRoleIds.clear()
                addRoleIds.addAll(roleIds)
                initRoleList()
                addRole()
            }else{
                val memberIds = data.getStringArrayListExtra("selectIds")
                if(memberIds==null || memberIds.isEmpty()) return
                addMemberIds.clear()
                addMemberIds.addAll(memberIds)
                initMemberList()
                addMember()
            }
        }
    }
}
