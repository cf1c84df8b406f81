/*
 * Shows a friend-search screen. It looks up users by keyword, marks which results are already
 * friends, opens a one-to-one chat with a friend, and sends friend requests to the others. At
 * startup it requests the user's friend id list into `friends`. Each explicit search first saves
 * the keyword to local history, then requests matching users. Every result is tagged against
 * `friends` before the list goes to `SearchFriendsAdapter`, and the tag decides whether a row
 * opens a chat or offers an add button.
 */
package com.rensalia.wayouji.fragments.community.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import cn.wildfirechat.model.Conversation
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.FollowOrFriendBean
import com.rensalia.wayouji.bean.SearchFriendsBean
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.community.search.SearchFriends
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.room.base.RxDisposable
import com.rensalia.wayouji.ui.session.SessionActivity
import com.rensalia.wayouji.utils.KvUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

class SearchFriendsActivity : BaseActivity(), BaseQuickAdapter.OnItemChildClickListener<User> {

    /**
     * These views are bound in initView and must not be used before it runs.
     */
    lateinit var content: EditText
    lateinit var clear: ImageView
    lateinit var search: TextView
    lateinit var rv: RecyclerView
    lateinit var notData: TextView

    /**
     * Base spacing unit for the list decoration. initRv passes 15f and 10f from it, plus a fixed
     * 0f.
     */
    private val space = 5f

    lateinit var adapter: SearchFriendsAdapter

    override fun getLayout(): Int {
        return R.layout.activity_search_friends
    }

    override fun initView() {
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)
        search = findViewById(R.id.search)
        rv = findViewById(R.id.rv)
        notData = findViewById(R.id.notData)
        // The keyword comes from the bundle built in start(). It is put into the field before
        // initData attaches the text watcher, so this prefill does not trigger the watcher.
        val searchContent = intent.getStringExtra(SEARCH_CONTENT)
        content.setText(searchContent)
        content.isFocusable = true
        content.isFocusableInTouchMode = true
        content.setSelection(searchContent!!.length)
        content.requestFocus()
        // Posting defers the keyboard request until the field is attached and focused.
        content.post { showSoftInput(content) }
    }

    /**
     * The friend-id request starts before the adapter exists. The watcher touches the adapter only
     * on later edits, after initRv has run.
     */
    override fun initData() {
        initListener()
        initAllFriends()
        initRv()
    }

    private fun initListener() {
        clear.setOnClickListener(this)
        search.setOnClickListener(this)
        content.setSingleLine()
        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing does not search. A non-empty field only shows the clear button. An empty
            // field hides it and drops any shown results.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                if (s.isNotEmpty()) {
                    visible(clear)
                } else {
                    gone(clear)
                    adapter.submitList(emptyList())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The keyboard's search key runs the same search() as the button. Returning true consumes
        // the action; other actions fall through.
        content.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
    }

    private fun initRv() {
        adapter = SearchFriendsAdapter()
        // A row opens a chat only when it is tagged as a friend and is not the signed-in user's
        // own id. The conversation's third argument is true only when the user's titles contain
        // "101".
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (!item.isFriends) return@setOnItemClickListener
            if (item.id == KvUtil.decodeString("userId")) return@setOnItemClickListener
            val mConversation = Conversation(
                Conversation.ConversationType.Single,
                item.id, !item.titles.isNullOrEmpty() && item.titles?.contains("101") == true
            )
            SessionActivity.start(this@SearchFriendsActivity, mConversation, item.nickname)
        }
        // Taps on a row's add button are sent to this activity's onItemClick.
        adapter.addOnItemChildClickListener(R.id.addFriends, this)
        rv.addItemDecoration(RecyclerViewSpacing(space * 3, space * 2, 0f))
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

    }

    /**
     * Sends the keyword as "keywords". A null body or null list leaves the current rows and
     * empty-state label untouched. An empty list shows notData.
     */
    private fun initList(content: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["keywords"] = content
        api.searchList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<SearchFriendsBean?>() {
                override fun onSuccess(o: SearchFriendsBean?) {
                    if (o == null) return
                    val list = o.list ?: return
                    if (list.isEmpty()) {
                        visible(notData)
                    } else {
                        gone(notData)
                    }
                    // A user counts as a friend if its id is in `friends`. It also counts if it is
                    // the signed-in user, but only while `friends` is non-empty, because find
                    // needs at least one element to match. Example: friends [a, b], own id c,
                    // results [a, c, d] gives a true, c true, d false.
                    val mutableList = list.map { user ->
                        val id = friends.find { f ->
                            f == user.id
                                    || user.id == KvUtil.decodeString("userId")
                        }
                        user.isFriends = id != null
                        user
                    }
                    adapter.submitList(mutableList)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * Friend ids for tagging search results. The list stays empty until the allIdList response
     * arrives and is replaced as a whole on each success.
     */
    private val friends: MutableList<String> = ArrayList()

    private fun initAllFriends() {
        val map = HashMap<String, Any>()
        api.allIdList(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<FollowOrFriendBean?>() {
                override fun onSuccess(o: FollowOrFriendBean?) {
                    if (o == null) return
                    // A missing friends field keeps the previous ids instead of clearing them.
                    val list = o.friends ?: return
                    friends.clear()
                    friends.addAll(list)
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }

            })
    }

    /**
     * Requests a friendship with the row's user, sending origin 0. Only a response with isSuccess
     * marks the item as applied. The row is then redrawn at its position, and the adapter turns
     * the button into a disabled applied label. A non-success response shows nothing.
     */
    private fun applyFor(item: User?, position: Int) {
        val map = HashMap<String, Any?>()
        map["targetId"] = item?.id
        map["origin"] = 0
        api.inviteFried(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult?>() {
                override fun onSuccess(o: RxResult?) {
                    if (o == null) return
                    if (o.isSuccess) {
                        item?.isApplied = true
                        adapter.notifyItemChanged(position, item)
                        ToastUtils.showShort("已申请")
                    }
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    /**
     * Child-click callback for this adapter. Only the addFriends view is handled.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<User, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (view.id == R.id.addFriends) {
            applyFor(item, position)
        }
    }

    /**
     * The keyboard is hidden before validation, so it closes even for blank input. Blank or
     * whitespace-only text shows a prompt and skips both history and the request. Otherwise the
     * trimmed text is saved to history before the network search.
     */
    private fun search() {
        content.clearFocus()
        KeyboardUtils.hideSoftInput(content)
        val trim = content.text.toString().trim()
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("请输入您要搜索的内容")
            return
        }
        addHistory(trim)
        initList(trim)
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.clear -> {
                // Setting empty text fires the watcher, which hides this button and empties the
                // list.
                content.setText("")
            }
            R.id.search -> {
                search()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun addHistory(content: String) {
        val searchFriends = SearchFriends()
        searchFriends.content = content
        // Stores the keyword as a search-history row through the DAO. Only a log line follows a
        // successful insert.
        RxDisposable.addDisposable(db.getSearchFriendsDao().insert(searchFriends)) {
            LogUtils.d("历史搜索信息插入成功")
        }
    }

    override fun getRubric(): String {
        return "添加好友"
    }

    override fun isImmersion(): Boolean {
        return true
    }

    companion object {

        private const val SEARCH_CONTENT = "search_content"

        /**
         * Entry point. The keyword travels in the bundle under SEARCH_CONTENT and is read back in
         * initView.
         */
        fun start(searchContent: String) {
            val bundle = Bundle()
            bundle.putString(SEARCH_CONTENT, searchContent)
            ActivityUtils.startActivity(bundle, SearchFriendsActivity::class.java)
        }

    }
}
