/*
 * Lets the user edit which games they own: owned games sit in a wrapping chip list, and the
 * remaining games sit in a vertical list below that is filtered by the search box. Tapping a game
 * in the lower list moves it up, and deleting a chip moves it back down. Each move updates
 * haveGameIds and sends an add or delete request. Candidate games come from a local dao query, or
 * from GameManager when that query fails or returns nothing, and assemble always drops the games
 * already owned. Screen state lives in the companion, so start() must run before each launch.
 */
package com.rensalia.wayouji.fragments.find.transaction.game

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.dbManager.GameManager
import com.rensalia.wayouji.event.Bus
import com.rensalia.wayouji.fragments.find.transaction.game.adapter.GameAdapter
import com.rensalia.wayouji.fragments.find.transaction.game.adapter.GameHaveAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver

class GameManagerActivity : BaseActivity() {


    override fun getLayout() = R.layout.activity_game_manager

    lateinit var right: TextView
    private lateinit var alreadyRv: RecyclerView
    lateinit var content: EditText
    lateinit var clear: ImageView
    lateinit var rv: RecyclerView

    override fun initView() {
        right = findViewById(R.id.right)
        right.text = resources.getString(R.string.sure)
        alreadyRv = findViewById(R.id.alreadyRv)
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)
        rv = findViewById(R.id.rv)
    }

    /**
     * initClick only reacts to later edits. The first load comes from initList, where the order
     * matters: adapterHave exists before it is filled, haveGameIds is filled before assemble
     * filters by it, and the lateinit adapterAll exists before assemble submits to it.
     */
    override fun initData() {
        initClick()
        initList()
    }

    private fun initClick() {
        right.setOnClickListener(this)
        clear.setOnClickListener(this)
        //监听软键盘输入的文字
        content.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    gone(clear)
                } else {
                    if (s.length > 0) visible(clear) else gone(clear)
                }
                // Each keystroke stores the trimmed text and queries again, so typing "ab" queries
                // "a" and then "ab". Input of only spaces trims to empty and loads the full list.
                inputContent = s.toString().trim()
                initGameList()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    private var adapterHave: GameHaveAdapter? = null
    lateinit var adapterAll: GameAdapter

    private fun initList() {
        initHaveRv()
        initHaveList()
        initRv()
        initGameList()
    }

    //已拥有的游戏
    private fun initHaveList() {
        // A null or empty owned list leaves both haveGameIds and the chips empty, so every fetched
        // game appears in the lower list.
        haveGameList?.apply {
            if (isNotEmpty()) {
                onEach { adapterHave?.add(it);haveGameIds.add(it.id) }
            }
        }
    }

    private fun initHaveRv() {
        adapterHave = GameHaveAdapter()
        // The id is removed first so that later assemble calls show this game again. The game is
        // appended to the end of the lower list directly, without a new query, so it shows there
        // even if it does not match the current search text.
        adapterHave?.addOnItemChildClickListener(R.id.delete) { adapter, _, position ->
            adapter.getItem(position)?.apply {
                haveGameIds.remove(id)
                adapterAll.add(this)
                removeGame(this)
                adapterHave?.remove(this)
            }
        }
        alreadyRv.layoutManager = FlexboxLayoutManager(this)
        alreadyRv.adapter = adapterHave
    }

    private var index = -1

    private fun initRv() {
        adapterAll = GameAdapter()
        // This mirrors the delete handler. The id is added before any reload so that assemble
        // hides the game, and the local lists change before the request is sent, so the screen
        // does not wait for the server.
        adapterAll.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.apply {
                index = position
                haveGameIds.add(id)
                adapterHave?.add(this)
                addGame(this)
                adapterAll.remove(this)
            }
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapterAll
    }

    private fun initGameList() {
        // Empty trimmed input uses the unfiltered query, and any other input uses the filtered
        // one.
        val list = if (inputContent.isNotEmpty()) {
            db.gameDao.getList(inputContent)
        } else {
            db.gameDao.getList()
        }
        list?.compose(RxSchedulers.dispatchObs())?.run {
            // AutoDispose ties the subscription to this activity's lifecycle, so results that
            // arrive after the screen closes do not reach assemble.
            to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))?.subscribe(object :
                RxObserver<List<Game>>() {
                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?
                ) {
                    initDbList()
                }

                override fun onSuccess(t: List<Game>) {
                    if (t.isEmpty()) {
                        // An empty query result falls back to the GameManager list. In that path
                        // the search text is not applied, so a search with no local matches still
                        // shows every unowned game.
                        initDbList()
                    } else {
                        assemble(t)
                    }
                }
            })
        }
    }

    /**
     * GameManager returns its list through a callback, and that list goes through the same
     * owned-id filter in assemble.
     */
    private fun initDbList() {
        GameManager.getInstance().getGameList(object : GameManager.GameListListener {
            override fun list(list: MutableList<Game>) {
                assemble(list)
            }
        })
    }

    private fun assemble(t: List<Game>) {
        allGameList.clear()
        //没有已添加的游戏
        if (haveGameIds.isEmpty()) {
            allGameList.addAll(t)
        } else {
            //展示未添加游戏
            allGameList.addAll(t.toMutableList().apply { removeIf { haveGameIds.contains(it.id) } })
        }
        // A copy of allGameList is passed each time so the adapter sees a new list.
        adapterAll.submitList(allGameList.toMutableList())
    }

    private fun addGame(it: Game) {
        // The add request sends both id and name, while removeGame sends only id.
        val map = hashMapOf<String, String?>()
        map["id"] = it.id
        map["name"] = it.name
        api.userGameAddList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.run {
            to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                    }

                    override fun onSuccess(t: RxResult) {
                    }
                })
        }
    }

    private fun removeGame(it: Game) {
        val map = hashMapOf<String, String?>()
        map["id"] = it.id
        api.userGameDelList(RxQuest.qb(map))?.compose(RxSchedulers.dispatchObs())?.run {
            to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<RxResult>() {
                    override fun onError(
                        e: Throwable,
                        errorMsg: String?,
                        errorCode: Int,
                        errorData: String?
                    ) {
                    }

                    override fun onSuccess(t: RxResult) {
                    }
                })
        }
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.right -> {
                // The confirm button only closes the screen, because each add or delete was
                // already sent when the user tapped. The refresh event is posted from onDestroy.
                ActivityUtils.finishActivity(this)
            }
            R.id.clear -> {
                // Setting empty text fires onTextChanged, which hides clear and reloads the full
                // list. The gone call here hides it again directly.
                content.setText("")
                gone(clear)
            }
        }
    }

    override fun getRubric() = "添加游戏"

    override fun isImmersion() = true

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted on every destroy, so any listener for this name can reload the owned
        // games after edits.
        Bus.sendEvent("upDataHaveGameList")
    }

    companion object {
        /**
         * Held in the companion rather than the instance, so this state outlives the activity;
         * start() must run before each launch to reset ids, list and search text.
         */
        private var haveGameList: List<Game>? = null
        private val haveGameIds = mutableListOf<String?>()
        private val allGameList = mutableListOf<Game>()
        private var inputContent = ""
        /**
         * Clearing the ids, the cached list and the search text discards whatever the previous
         * instance left in the companion before the new screen reads it.
         */
        fun start(activity: Activity, haveGameList: List<Game>?) {
            this.haveGameList = haveGameList
            haveGameIds.clear()
            allGameList.clear()
            inputContent = ""
            activity.startActivity(Intent(activity, GameManagerActivity::class.java))
        }
    }
}
