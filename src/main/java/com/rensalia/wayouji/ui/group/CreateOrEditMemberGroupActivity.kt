/*
 * Lets the user pick friends to create a new group, or to add or remove members of an existing
 * one. The companion's start overloads set the mode and inputs in shared static fields before
 * launching, and initView, initData and initObserve read them from there rather than from the
 * Intent. Friend data comes from the view model, or from the passed member list when removing. It
 * is sorted by pinyin initial in initPinyinData and shown in the selection list, and every pick is
 * mirrored into addFriendsAdapter. addFriendsAdapter's items drive the finish-button count and the
 * ids that are sent. A created group opens its chat session and is posted on Bus, while an edit
 * returns the chosen members through the activity result.
 */
package com.rensalia.wayouji.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.newStringBuilder
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Friends
import com.rensalia.wayouji.bean.qun.DxQun
import com.rensalia.wayouji.bean.show.PublishShowParams
import com.rensalia.wayouji.bean.show.ShowSubjectsBean
import com.rensalia.wayouji.databinding.ActivityCreateGroupBinding
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.group.adapter.AddFriendsAdapter
import com.rensalia.wayouji.ui.group.adapter.FriendsSearchAdapter
import com.rensalia.wayouji.ui.group.adapter.FriendsSelectAdapter
import com.rensalia.wayouji.ui.hall.up.widget.LetterSidebar
import com.rensalia.wayouji.ui.publish.show.dialog.SubjectsDialogFragment
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.ui.viewModel.CreateGroupChatVM
import com.rensalia.wayouji.utils.ClickUtil
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.utils.NumUtil
import com.rensalia.wayouji.utils.pinyin.Pinyin
import java.io.Serializable
import java.util.Locale

/**
 * 创建/编辑社群
 */
class CreateOrEditMemberGroupActivity : BaseActivity(), LetterSidebar.OnLetterChangedListener {

    /**
     * These statics are shared by every instance, so each start overload resets all of them before
     * launching, and a later start call changes what an already running instance reads.
     */
    companion object {
        const val CODE_REQUEST_ADD = 500 //跳转码:增加群成员
        const val CODE_REQUEST_REMOVE = 600//跳转码:移除群成员
        private var qunId: String = ""//群id
        private var subjectBean: ShowSubjectsBean? = null
        /**
         * 0 means create, CODE_REQUEST_ADD means add members and CODE_REQUEST_REMOVE means remove
         * members; initView and initObserve branch on it.
         */
        var requestCode = 0//类型(0-创建社群,500-增加群成员,600-移除群成员)
        var EDIT_MEMBER = "edit_member"//返回参数
        private var friendsEditList: List<Friends.Friend>? = null

        //创建社群
        fun start(context: Context) {
            qunId = ""
            friendsEditList = null
            subjectBean = null
            requestCode = 0
            context.startActivity(Intent(context, CreateOrEditMemberGroupActivity::class.java))
        }

        //创建群
        fun start(context: Context, subjectBean: ShowSubjectsBean?) {
            // A null subject returns without launching anything.
            if (subjectBean == null) return
            qunId = ""
            friendsEditList = null
            requestCode = 0
            this.subjectBean = subjectBean
            context.startActivity(Intent(context, CreateOrEditMemberGroupActivity::class.java))
        }

        //增加群成员或移除群成员
        fun start(
            baseActivity: BaseActivity,
            qunId: String?,
            friends: List<Friends.Friend?>?,
            code: Int
        ) {
            // Add and remove both need a non-empty current member list and a group id, otherwise
            // nothing is launched.
            if (friends == null || friends.isEmpty()) return
            if (qunId.isNullOrEmpty()) return
            Companion.qunId = qunId
            subjectBean = null
            friendsEditList = friends as List<Friends.Friend>?
            requestCode = code
            // The request code equals the mode, so the caller can tell an add result from a remove
            // result.
            baseActivity.startActivityForResult(
                Intent(baseActivity, CreateOrEditMemberGroupActivity::class.java),
                code
            )
        }
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(
            CreateGroupChatVM::class.java
        )
    }
    private lateinit var binding: ActivityCreateGroupBinding
    private lateinit var addFriendsAdapter: AddFriendsAdapter//添加的成员
    private lateinit var friendsSelectAdapter: FriendsSelectAdapter//选择好友
    private lateinit var friendsSearchAdapter: FriendsSearchAdapter//搜索成员
    private val manager by lazy { LinearLayoutManager(this) }
    private var friendsList: MutableList<Friends.Friend> = mutableListOf()
    /**
     * All friends are fetched in pages of 500, and pageCount is taken from the first response.
     */
    private var pageNo = 1//页码
    private var pageSize = 500//每页条数
    private var pageCount = 1//总页数
    private lateinit var publishShowParams: PublishShowParams //发帖数据
    private var titleStr: String? = ""
    private var dxCreateQun: DxQun? = null

    override fun getLayout(): Int {
        return R.layout.activity_create_group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that it is already initialized when the
        // base class's onCreate runs.
        binding = ActivityCreateGroupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun isImmersion(): Boolean {
        return true
    }

    override fun initView() {
        // Any other requestCode matches no branch and leaves the title empty.
        when (requestCode) {
            0 -> titleStr = getString(R.string.create_group)
            CODE_REQUEST_ADD -> titleStr = getString(R.string.add_member_group)
            CODE_REQUEST_REMOVE -> titleStr = getString(R.string.remove_member_group)
        }

        binding.toolbar.title.text = titleStr

        // In both edit modes the subject picker and its divider are hidden, because a subject only
        // matters when a group is being created.
        if (!friendsEditList.isNullOrEmpty()) {
            gone(binding.groupSubjectTv)
            gone(binding.lineView.line)
        }

        binding.toolbar.close.setOnClickListener(this)
        binding.finishTv.setOnClickListener(this)
        binding.groupSubjectTv.setOnClickListener(this)
    }

    override fun initData() {
        publishShowParams = PublishShowParams()
        addFriendsAdapter = AddFriendsAdapter()//添加的成员
        friendsSelectAdapter = FriendsSelectAdapter()//选择好友
        friendsSearchAdapter = FriendsSearchAdapter()//搜索关键字
        binding.addGroupMemberRv.adapter = addFriendsAdapter
        // The letter sidebar scrolls the friend list through this manager.
        binding.friendsRv.layoutManager = manager
        binding.friendsRv.adapter = friendsSelectAdapter
        binding.friendsSearchRv.adapter = friendsSearchAdapter

        //选择的成员 点击删除
        addFriendsAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View, position: Int ->
            if (!ClickUtil.isFastClick()) return@setOnItemClickListener
            // Tapping a chosen member removes it and then clears the matching row in the friend
            // list, matched by friendId rather than by object identity.
            val friends: Friends.Friend = addFriendsAdapter.items[position]
            addFriendsAdapter.remove(friends)//移除
            //更新好友的选择状态
            val friendsList = friendsSelectAdapter.items
            for (i in friendsList.indices) {
                if (friendsList[i].friendId == friends.friendId) {
                    friendsList[i].isSelected = false
                    friendsSelectAdapter.set(i, friendsList[i])
                    break
                }
            }
            setFinishTv()
        }

        //添加从好友列表点击
        friendsSelectAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val item: Friends.Friend = friendsSelectAdapter.items[position]
            // isFastClick returning true lets the tap through, as in the other handlers. Rows
            // marked isCannotClicked (existing members when adding, the owner when removing)
            // ignore taps.
            if (ClickUtil.isFastClick() && !item.isCannotClicked) {
                item.isSelected = !item.isSelected//更新选择状态
                friendsSelectAdapter.set(position, item)
                //如果选择了就添加,否则就移除
                if (item.isSelected) {
                    addFriendsAdapter.add(item)
                } else {
                    // The loop only checks that an entry with the same friendId is in the chosen
                    // list before removing the tapped item.
                    for (friend in addFriendsAdapter.items) {
                        if (friend.friendId == item.friendId) {
                            addFriendsAdapter.remove(item)
                            break
                        }
                    }
                }
                //更新标题已添加人数
                setFinishTv()
            }
        }

        //右边字母头,改变高度位置
        binding.sb.setOnLetterChangedListener(this)
        //联系人移动到字母位
        binding.friendsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the sidebar highlight in step with the sortKey of the first visible row; the
            // item may be null, in which case a null key is passed.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when (val layoutManager = recyclerView.layoutManager) {
                    is LinearLayoutManager -> {
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val item = friendsSelectAdapter.getItem(position)
                        binding.sb.updateLetterIndexView(item?.sortKey)// 为字母定位器设置第一个可视Item项
                    }
                    else -> {}
                }
            }
        })

        //搜索群成员点击
        friendsSearchAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.isFastClick()) return@setOnItemClickListener
            // Clearing the search text fires onTextChanged with an empty key, which hides the
            // search results again.
            gone(binding.friendsSearchRv)
            binding.searchFriendsEt.setText("")
            val item = friendsSearchAdapter.items[position]
            addFriendsAdapter.add(item)
            setFinishTv()
            //更新好友右边状态
            val adapter = friendsSelectAdapter.items
            // A friend found by search may not be in the sorted list; a negative index skips the
            // row update.
            val itemIndex = adapter.indexOfFirst { select -> select.friendId == item.friendId }
            if (itemIndex >= 0) {
                adapter[itemIndex].isSelected = true
                friendsSelectAdapter.set(itemIndex, adapter[itemIndex])
            }
        }

        //输入框监听输入
        val items = mutableListOf<Friends.Friend>()
        binding.searchFriendsEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.d("======search friends input onTextChanged()======")
                val key: String = s.toString().trim()
                if (key.isEmpty()) {
                    gone(binding.friendsSearchRv)
                    return
                }
                //过滤出不同的数据
                if (items.isNotEmpty()) {
                    items.clear()
                }
                for (friend in friendsSelectAdapter.items) {
                    // A candidate must be unselected, clickable and not of type 2, and must be
                    // absent from the chosen list. Its nickname must contain the key as a
                    // case-sensitive substring, so "an" matches "Diana".
                    if (!friend.isSelected && !friend.isCannotClicked && friend.type != 2) {//群主不能被选择
                        if (friend.friend?.nickname != null && friend.friend?.nickname!!.contains(
                                key
                            )
                        ) {
                            if (!addFriendsAdapter.items.contains(friend)) items.add(friend)
                        }
                    }
                }
                friendsSearchAdapter.submitList(items)
                visible(binding.friendsSearchRv)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        initObserve()

        // Remove mode has no server list to reload, so it only stops the spinner; the other modes
        // re-fetch from page 1.
        binding.sm.setOnRefreshListener {
            pageNo = 1
            if (requestCode == CODE_REQUEST_REMOVE) {
                binding.sm.finishRefresh()
            } else {
                viewModel.getFriendsList(this, pageNo, pageSize)
            }
        }
    }

    /**
     * 调接口观察数据
     */
    private fun initObserve() {
        // Create and add modes load friends from the server, while remove mode only lists the
        // passed members.
        when (requestCode) {
            CODE_REQUEST_ADD, 0 -> {
                viewModel.getFriendsList(this, pageNo, pageSize)
                viewModel.getFriendsList().observe(this) { body: Friends? ->
                    body?.list ?: let {
                        ToastUtils.showShort("暂未获取到好友哦~")
                        binding.sm.finishRefreshWithNoMoreData()
                        return@observe
                    }
                    binding.sm.finishRefresh()
                    // Page 1 replaces the list and records pageCount, and later pages append to
                    // it.
                    if (pageNo == 1) {
                        pageCount = body.pageCount!!
                        friendsList = body.list!!
                    } else {
                        friendsList.addAll(body.list!!)
                    }
                    //接口分页
                    while (pageCount > 1) {
                        pageCount--
                        pageNo++
                        viewModel.getFriendsList(this, pageNo, pageSize)
                    }
                    //排除已经有的群成员
                    if (!friendsEditList.isNullOrEmpty()) {
                        // Friends who are already members, found with Friend's equals, are shown
                        // as selected and locked so they cannot be added twice.
                        for (friend in friendsList) {
                            if (friendsEditList!!.contains(friend)) {
                                friend.isSelected = true
                                friend.isCannotClicked = true //不可点击
                            }
                        }
                    }
                    //初始化拼音列表
                    initPinyinData(friendsList)
                }
            }
            CODE_REQUEST_REMOVE -> {
                //移除群成员时只需要初始化列表数据即可,不需要调接口
                //更新好友的展现状态
                if (!friendsEditList.isNullOrEmpty()) {
                    // When removing, every member starts unselected and only the owner (type 2) is
                    // locked.
                    for (datum in friendsEditList!!.toTypedArray()) {
                        datum.isSelected = false
                        datum.isCannotClicked = datum.type == 2 //群主不可被移除
                    }
                }

                initPinyinData(friendsEditList)
            }
        }

        // Only a true value continues. Each chosen member's user fields are copied from its friend
        // fields before the list is returned under EDIT_MEMBER.
        viewModel.getEditMemberSuccess().observe(this) {
            if (!it) return@observe
            val intent = Intent()
            val bundle = Bundle()
            for (member in addFriendsAdapter.items) {
                member.user = member.friend
                member.userId = member.friendId
            }
            bundle.putSerializable(
                EDIT_MEMBER,
                addFriendsAdapter.items as Serializable
            )
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }

        // On creation, opens the group conversation using the group's imGroupId and id, posts the
        // DxQun on Bus and closes this screen.
        viewModel.getDxCreateQun().observe(this) {
            if (it == null) return@observe
            dxCreateQun = it.qun
            if (dxCreateQun == null) return@observe
            val conversation = Conversation(
                Conversation.ConversationType.Group,
                dxCreateQun!!.imGroupId,
                false,
                false,
                dxCreateQun!!.id
            )
            SessionActivity.start(this, conversation, dxCreateQun!!.name)
            Bus.sendEvent(dxCreateQun!!)
            finish()
        }
    }

    /**
     * 更新完成按钮的加入个数
     */
    private fun setFinishTv() {
        // For example, three chosen members give "完成(3)".
        binding.finishTv.text = StringBuilder("完成(")
                .append(addFriendsAdapter.items.size)
                .append(')')
        //隐藏显示 已有群成员
        binding.addGroupMemberRv.apply {
            when {
                addFriendsAdapter.items.isNotEmpty() -> visible(this)
                else -> gone(this)
            }
        }
    }

    /**
     * 显示社群主题pop
     */
    private fun showSubjectDialog() {
        // The subject data is handed to the dialog only when it has entries.
        val data = if (!subjectBean?.data.isNullOrEmpty()) {
            subjectBean
        } else {
            null
        }
        val dialog = SubjectsDialogFragment.newInstance(
            object : SubjectsDialogFragment.SubjectsItemListener {
                override fun onSubjectItem(subject: String) {
                    binding.groupSubjectTv.text = subject
                    publishShowParams.subject = subject
                }
            },
            binding.groupSubjectTv.text.toString().isEmpty(),
            data
        )
        dialog.show(this.supportFragmentManager, "subjectsDialogFragment")
    }

    /**
     * 拼音列表处理
     * 1取首字母
     * 2按首字母排序
     */
    private fun initPinyinData(friendsList: List<Friends.Friend>?) {
        // An empty or null list returns early and leaves the adapter unchanged.
        if (friendsList.isNullOrEmpty()) return
        for (friend in friendsList) {
            //昵称转拼音
            var s = Pinyin.toPinyin(friend.friend?.nickname?.trim(), "")
            //取得第一个拼音的首字符
            s = s.take(1)
            // The key is the first character of the pinyin of the trimmed nickname, upper-cased if
            // it is a letter. A name whose pinyin starts with "zhang" gets "Z", and one starting
            // with a digit gets "#".
            if (s.isNotEmpty() && NumUtil.isLetter(s)) {
                friend.sortKey = s.uppercase(Locale.ROOT)
            } else {
                friend.sortKey = "#"
            }
        }
        //按首字母升序排列, # 号排在最后
        this.friendsList = friendsList.sortedWith(compareBy {
            when (it.sortKey) {
                "#" -> Char.MAX_VALUE
                else -> it.sortKey.getOrNull(0)
            }
        }).toMutableList()

        // onChanged and the scroll listener both rely on this letter order to find and show
        // positions.
        friendsSelectAdapter.submitList(this.friendsList)
    }

    /**
     * 创建群
     */
    private fun createQun(addMember: List<Friends.Friend>) {

        val subject = binding.groupSubjectTv.text.toString()
        // A subject is required only when subjectBean offers subjects to choose from.
        if (!subjectBean?.data.isNullOrEmpty() && subject.isEmpty()) {
            ToastUtils.showShort("请选择社群主题")
            return
        }

        // The name is the user's own stored nickname plus the first two chosen members, joined by
        // "、". For example, own name A with members B, C and D gives "A、B、C".
        val groupName: StringBuilder = newStringBuilder()
            .append(KvUtil.decodeString("nickName"))
        val menIds = newStringBuilder()
        var i = 0
        for (member in addMember) {
            if (i == 0 || i == 1) {
                groupName.append("、").append(member.friend?.nickname)
            }
            menIds.append(member.friendId).append(",")
            i++
        }
        // The finish handler returns on an empty selection, so a trailing comma is always there to
        // drop; ids 1, 2 and 3 give "1,2,3".
        val memberIds = menIds.deleteCharAt(menIds.length - 1).toString()
        viewModel.qunCreate(this, groupName.toString(), subject, "", memberIds)
    }

    /**
     * 编辑群成员
     */
    private fun editMember(addMember: List<Friends.Friend>): String {
        // Builds the same comma-joined id list; ids 7 and 9 give "7,9".
        val menIds = newStringBuilder()
        for (member in addMember) {
            menIds.append(member.friendId).append(",")
        }

        return menIds.deleteCharAt(menIds.length - 1).toString()
    }

    /**
     * 点击事件
     */
    override fun onClicks(v: View) {
        when (v.id) {
            //完成
            binding.finishTv.id -> {
                val addMember = addFriendsAdapter.items
                if (addMember.isEmpty()) {
                    ToastUtils.showShort("请至少选择一名好友")
                    return
                }
                // A non-empty member list means an edit, and requestCode then chooses between add
                // and remove; otherwise a new group is created.
                if (!friendsEditList.isNullOrEmpty()) {
                    when (requestCode) {
                        CODE_REQUEST_ADD -> {
                            viewModel.qunMemberAdd(this, qunId, editMember(addMember))
                        }
                        CODE_REQUEST_REMOVE -> {
                            viewModel.qunMemberRemove(this, qunId, editMember(addMember))
                        }
                    }
                } else {
                    createQun(addMember)
                }
            }
            //社群主题
            binding.groupSubjectTv.id -> {
                showSubjectDialog()
            }
            //关闭
            binding.toolbar.close.id -> finish()
            else -> {}
        }
    }

    /**
     * Scrolls so that the first friend whose sortKey equals the letter sits at the top. A letter
     * with no match leaves the list where it is.
     */
    override fun onChanged(letter: String, position: Int, y: Float, mDefaultOffsetWh: Float) {
        val items = friendsSelectAdapter.items
        if (items.isEmpty()) return
        val size: Int = items.size
        for (i in 0 until size) {
            if (letter == items[i].sortKey) {
                manager.scrollToPositionWithOffset(i, 0)
                break
            }
        }

        // Centers the letter bubble on the touch point: with sidebar top 100, y 50, bubble height
        // 40 and offset 0, it sits at 130.
        binding.tv.translationY = binding.sb.top + y - binding.tv.height / 2 + mDefaultOffsetWh
        binding.tv.text = letter
    }

    /**
     * The letter bubble is shown only while the sidebar is being touched.
     */
    override fun onTouch(isTouch: Boolean) {
        if (isTouch) {
            visible(binding.tv)
        } else {
            gone(binding.tv)
        }
    }
}
