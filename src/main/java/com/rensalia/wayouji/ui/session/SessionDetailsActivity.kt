/*
 * Shows the chat settings screen for one conversation, where the user can pin it, mute it,
 * blacklist its target, search its messages, or delete the target as a friend. start stores the
 * Conversation in a static field before launching, and initView reads it to load the
 * ConversationInfo and view models. initData then requests the friend ID list and wires the
 * switches and click targets. Switch changes go through onCheckedChanged to the chat view models,
 * while the friend list and friend deletion go through the REST api with subscriptions tied to the
 * lifecycle. The delete row is visible only when the target is in the fetched friend list.
 */
package com.rensalia.wayouji.ui.session

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.chat.ChatKit
import com.rensalia.wayouji.chat.ContactViewModel
import com.rensalia.wayouji.chat.ConversationViewModel
import com.rensalia.wayouji.chat.UserViewModel
import com.rensalia.wayouji.chat.conversationlist.ConversationListViewModel
import com.rensalia.wayouji.chat.conversationlist.ConversationListViewModelFactory
import com.rensalia.wayouji.chat.search.SearchMessageActivity
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

import java.util.HashMap

class SessionDetailsActivity:BaseActivity(),CompoundButton.OnCheckedChangeListener {
    private lateinit var merchantRt: RelativeLayout
    private lateinit var stickTopSwitchButton: SwitchButton
    private lateinit var silentSwitchButton: SwitchButton
    private lateinit var sm_join_the_blacklist: SwitchButton
    private lateinit var ll_delete_friend: LinearLayout

    private var conversationViewModel: ConversationViewModel? = null

    private var conversationListViewModel: ConversationListViewModel? = null

    private var contactViewModel: ContactViewModel? = null
    private var userViewModel: UserViewModel? = null

    private var conversationInfo:ConversationInfo? = null

    companion object{
        /**
         * This field is static and shared by every instance, and it is the only way the
         * conversation reaches the screen because the launch Intent carries no extras.
         */
        var conversation: Conversation? = null
        var userInfo: UserInfo? = null
        fun start(activity: Activity,conversation:Conversation?){
            SessionDetailsActivity.conversation = conversation
            activity.startActivity(Intent(activity,SessionDetailsActivity::class.java))
        }
    }


    override fun isImmersion(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun isBlankHintKeyboard(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_conversation_detail
    }

    override fun initView() {
        merchantRt = findViewById(R.id.merchantRt)
        stickTopSwitchButton = findViewById(R.id.stickTopSwitchButton)
        silentSwitchButton = findViewById(R.id.silentSwitchButton)
        sm_join_the_blacklist = findViewById(R.id.sm_join_the_blacklist)
        ll_delete_friend = findViewById(R.id.ll_delete_friend)

        conversationViewModel = ChatKit.getAppScopeViewModel(ConversationViewModel::class.java)

        // The result is dereferenced with !! in initClick, so the conversation set through start
        // must resolve to a ConversationInfo.
        conversationInfo = ChatManager.Instance().getConversation(conversation)

        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        userInfo = userViewModel?.getUserInfo(userViewModel?.userId, false)

        contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)


    }

    override fun initData() {
        // The friend request is asynchronous, so ll_delete_friend keeps its layout visibility
        // until the response arrives, after initClick has already run.
        initAllFriends()
        initClick()
    }


    private fun initClick() {
        merchantRt.setOnClickListener(this)
        ll_delete_friend.setOnClickListener(this)

        // Switch states are set before the listeners are attached, so these assignments do not
        // trigger onCheckedChanged or send requests. A top value of 0 means not pinned, and any
        // positive value turns the switch on.
        stickTopSwitchButton.isChecked = conversationInfo!!.top > 0
        silentSwitchButton.isChecked = conversationInfo!!.isSilent
        sm_join_the_blacklist.isChecked = contactViewModel!!.isBlacklisted(conversation?.target)
        stickTopSwitchButton.setOnCheckedChangeListener(this)
        silentSwitchButton.setOnCheckedChangeListener(this)
        sm_join_the_blacklist.setOnCheckedChangeListener(this)

    }

    /**
     * The view id picks the handler, and the new checked state is passed on unchanged.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(buttonView?.id){
            R.id.stickTopSwitchButton -> stickTop(isChecked)
            R.id.silentSwitchButton -> silent(isChecked)
            R.id.sm_join_the_blacklist -> joinBlackList(isChecked)
        }

    }

    private fun silent(checked: Boolean) {
        conversationViewModel?.setConversationSilent(conversationInfo?.conversation,checked)
        // The cached ConversationInfo is updated in place, so its values match the switch without
        // reloading it.
        conversationInfo?.isSilent = checked
    }

    private fun stickTop(checked: Boolean) {
        val types = listOf(
            Conversation.ConversationType.Single)
        val lines = listOf(0)
        // ViewModelProvider gives back the same instance on later toggles within this activity, so
        // the factory's single-type and line-0 arguments only matter on the first toggle.
        conversationListViewModel = ViewModelProvider(
            this, ConversationListViewModelFactory(types, lines)
        )[ConversationListViewModel::class.java]

        // The switch maps to a top value, so checked becomes 1 and unchecked becomes 0.
        conversationListViewModel?.setConversationTop(conversationInfo, if (checked) 1 else 0)
        conversationInfo?.top = if (checked) 1 else 0

    }

    private fun joinBlackList(isChecked: Boolean) {
        // Each toggle registers a new lifecycle-bound observer on the returned data, and every
        // observer shows its result as a toast.
        val data = contactViewModel!!.setBlacklist(conversation?.target, isChecked)
        data.observe(
            this
        ) { result ->
            if (result.isSuccess) {
                Toast.makeText(
                    this,
                    "设置成功",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    "remove blacklist error " + result.errorCode,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onClicks(v: View) {
        when(v.id){
            R.id.merchantRt -> {
                val intent = Intent(this, SearchMessageActivity::class.java)
                // The search screen reads the conversation from the "conversation" extra.
                intent.putExtra("conversation", conversationInfo!!.conversation)
                startActivity(intent)
            }
            R.id.ll_delete_friend -> delFriend(conversation?.target)
        }
    }

    /**
     * 删除好友
     */
    private fun delFriend(target: String?) {
        // The request body holds only targetId, and a null target is put into the map as a null
        // value.
        val api = api.delFriend(RxQuest.qb(HashMap<String, String?>().apply {
            put("targetId", target)
        }))?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        api?.subscribe(object : RxObserver<RxResult>() {
            override fun onSuccess(t: RxResult?) {
                ToastUtils.showShort("已删除！")
                // The screen closes only after the server confirms the deletion. On error, the
                // server message is shown and the screen stays open.
                finish()
            }
            override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Holds the IDs from the last successful friend-list response and is replaced as a whole on
     * each response.
     */
    private val friends: MutableList<String> = mutableListOf()
    private fun initAllFriends(){
        val item = api.allIdList(RxQuest.qb(HashMap<String, Any>()))?.compose(RxSchedulers.dispatchObs())?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        item?.subscribe(object : RxObserver<FollowOrFriendBean?>() {
            override fun onSuccess(t: FollowOrFriendBean?) {
                // If the response or its friends list is null, the method returns early, so the
                // stored IDs and the row's visibility stay as they were.
                val data = t?:return
                val friends = data.friends?:return
                this@SessionDetailsActivity.friends.clear()
                this@SessionDetailsActivity.friends.addAll(friends)

                // If the target is null, contains finds no match, so the delete row is hidden.
                ll_delete_friend.visibility = if (this@SessionDetailsActivity.friends.contains(conversation?.target)) View.VISIBLE else View.GONE

            }

            override fun onError(e: Throwable, msg: String?, code: Int, data: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }


    override fun getRubric(): String {
        // Returns the title text shown for this screen.
        return "微聊设置"
    }
}
