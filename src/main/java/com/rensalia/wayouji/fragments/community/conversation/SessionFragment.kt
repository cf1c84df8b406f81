/*
 * Shows a swipeable list of Single conversations from ConversationListViewModel, plus a banner
 * that a teen-mode setting shows or hides. initData reads the stored teenMode value, then initList
 * subscribes to the view model's LiveData, and initRv builds the adapter that the subscription
 * feeds. Tapping a row opens SessionActivity, and swiping a row reveals a remove item that deletes
 * the conversation. A sticky String event on the bus can later toggle the banner.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.chat.conversationlist.ConversationListViewModel
import com.rensalia.wayouji.chat.conversationlist.ConversationListViewModelFactory
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SessionFragment : BaseFragment() {
    private lateinit var address: ImageView
    private lateinit var friends: ImageView
    private var teenageRt: RelativeLayout? = null
    private lateinit var sv: SwipeRecyclerView
    private var conversationListViewModel: ConversationListViewModel? = null
    private var adapter: ConversationAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_session

    override fun bindView(view: View) {
        Bus.register(this)
        view.apply {
            teenageRt = findViewById(R.id.teenageRt)
            address = findViewById(R.id.address)
            friends = findViewById(R.id.friends)
            sv = findViewById(R.id.sv)
        }
    }

    override fun bindEvents() {
        address.setOnClickListener(this)
        friends.setOnClickListener(this)
    }

    override fun initData() {
        // Only a stored value of exactly 1 shows the banner. A null or any other value hides it,
        // so a missing key acts as teen mode off.
        val teenMode = KvUtil.decodeInt("teenMode")
        if (teenMode != null && teenMode == 1) {
            visible(teenageRt)
        } else {
            gone(teenageRt)
        }

        // initList runs first, so its observer reaches the adapter through a nullable reference
        // and submits nothing until initRv assigns it.
        initList()
        initRv()
    }

    private fun initList() {
        val conversationTypes = listOf(Conversation.ConversationType.Single)
        val lines = listOf(0)
        val factory = ConversationListViewModelFactory(conversationTypes, lines)
        conversationListViewModel = ViewModelProvider(this, factory)[ConversationListViewModel::class.java]
        conversationListViewModel?.conversationListLiveData()?.observe(this) { data: List<ConversationInfo> ->
            adapter?.submitList(data)
        }
    }

    private fun initRv() {
        adapter = ConversationAdapter(this)
        adapter?.setOnItemClickListener { a, _, position ->
            val uiConservetion = a.getItem(position)
            val conversation = Conversation(
                Conversation.ConversationType.Single,
                uiConservetion?.conversation?.target, 0
            )
            SessionActivity.start(requireActivity(), conversation, uiConservetion?.nickname)
        }
        sv.layoutManager = LinearLayoutManager(context)
        sv.addItemDecoration(RecyclerViewSpacing(0f, 8f, 0f))
        sv.setSwipeMenuCreator { _, right, _ ->
            right.addMenuItem(
                SwipeMenuItem(context)
                    .setBackground(R.drawable.shape_conversation_red)
                    .setText(resources.getString(R.string.member_remove))
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    .setWidth(SizeUtils.dp2px(70f))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // getItem is read before removeAt so the view model deletes the swiped conversation, not
        // the row that shifts into its position.
        sv.setOnItemMenuClickListener { _, position ->
            sv.smoothCloseMenu()
            conversationListViewModel?.removeConversation(adapter?.getItem(position), true)
            adapter?.removeAt(position)
        }
        sv.adapter = adapter
    }

    /**
     * The address icon opens FriendsActivity and the friends icon opens FriendsRequestActivity.
     * Any other id does nothing.
     */
    override fun onClicks(v: View) {
        when (v.id) {
            R.id.address -> {
                ActivityUtils.startActivity(FriendsActivity::class.java)
            }
            R.id.friends -> {
                ActivityUtils.startActivity(FriendsRequestActivity::class.java)
            }
        }
    }

    /**
     * Sticky delivery passes in the last posted String even if it was posted before registration
     * in bindView. Only "open" and "close" act, while null, empty and other strings leave the
     * banner unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTeenEvent(event: String?) {
        if (event.isNullOrEmpty()) return
        if ("open" == event) {
            visible(teenageRt)
        } else if ("close" == event) {
            gone(teenageRt)
        }
    }
}
