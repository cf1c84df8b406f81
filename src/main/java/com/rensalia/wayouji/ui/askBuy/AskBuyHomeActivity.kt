package com.rensalia.wayouji.ui.askBuy

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.GoodsTitle
import com.rensalia.wayouji.bean.Shop
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyHomeAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeTypeAdapter
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Screen that lists ask-buy items in a two-column grid, filtered by a horizontal strip of game
 * types and by a keyword typed into a search box. Every filter change sends a fresh list request.
 */
class AskBuyHomeActivity : BaseActivity() {

    /**
     * Launch arguments are kept in static fields instead of Intent extras, so start must run
     * before the activity is created. The values stay until the next start call overwrites them.
     */
    companion object {
        private var games: List<Game>? = null
        private var channel: Channel? = null
        var goodsUsage: Int? = null

        /**
         * Stores the game list, channel and the title's goodsUsage, then opens the screen. A later
         * call also changes what any live instance sends on its next request.
         */
        fun start(activity: Activity, games: List<Game>?, channel: Channel?, bean: GoodsTitle) {
            this.games = games
            this.channel = channel
            this.goodsUsage = bean.goodsUsage
            activity.startActivity(Intent(activity, AskBuyHomeActivity::class.java))
        }
    }

    /**
     * The first spacing value goes to RecyclerViewSpacing as is and the second is doubled, so 5f
     * and 10f.
     */
    private val space = 5f
    private val spanCount = 2

    private lateinit var content: EditText
    private lateinit var clear: ImageView

    private lateinit var typeRv: RecyclerView
    private lateinit var typeAdapter: HallHomeTypeAdapter

    private lateinit var rv: RecyclerView
    private lateinit var adapter: AskBuyHomeAdapter

    override fun getLayout(): Int {
        return R.layout.activity_ask_buy_home
    }

    override fun initView() {
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)

        typeRv = findViewById(R.id.typeRv)

        rv = findViewById(R.id.rv)
    }

    /**
     * The order matters. initRv calls initList before it assigns adapter. This works only because
     * the result is delivered later through the main-thread scheduler, by which time adapter is
     * set.
     */
    override fun initData() {
        initTypeRv()
        initRv()
        initListener()
    }

    /**
     * Selected game-type filter. When both values are null, the request carries no game filter
     * value.
     */
    private var gameType: Int? = null
    private var gameTypeId: String? = null
    private fun initTypeRv() {
        typeAdapter = HallHomeTypeAdapter()
        typeAdapter.submitList(games)
        typeAdapter.initList(games)
        typeAdapter.setListener(object : HallHomeTypeAdapter.OnListener {
            override fun onOption(position: Int) {
                // Position -1 means the selection was cleared, so both filter values are reset
                // before reloading.
                if (position != -1) {
                    val bean = typeAdapter.getItem(position)
                    gameType = bean?.typeId
                    gameTypeId = bean?.id
                } else {
                    gameType = null
                    gameTypeId = null
                }
                initList()
            }
        })
        typeRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        typeRv.adapter = typeAdapter
    }

    /**
     * Trimmed search text. It is null until the first text change, so the first load sends a null
     * keyword.
     */
    var inputContent: String? = null
    /**
     * Builds the query from the channel, keyword, goodsUsage and game filter, and keeps null
     * values in the map. The key for the game filter comes from WhatUtil.getType(gameType), so it
     * varies with the selected type. Each call starts its own request.
     */
    private fun initList() {
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["channelId"] = channel?.id
        map["keywords"] = inputContent
        map["goodsUsage"] = goodsUsage
        map[WhatUtil.getType(gameType)] = gameTypeId
        api.askBuyLists(RxQuest.qb(map))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Shop>() {
                override fun onSuccess(t: Shop?) {
                    // A null response leaves the grid as it is. Otherwise the whole list is
                    // replaced.
                    if (t == null) return
                    adapter.submitList(t.list)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                    // Failures only show the server message as a toast, and the current list stays
                    // visible.
                    ToastUtils.showShort(errorMsg)
                }
            })
    }

    private fun initRv() {
        initList()
        val activity = this
        adapter = AskBuyHomeAdapter(this)
        // Opens the detail screen with the shared channel and the tapped item's goods.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position)
            AskBuyDetailActivity.start(activity, channel, bean?.goods)
        }
        rv.addItemDecoration(RecyclerViewSpacing(space, 2 * space))
        rv.layoutManager = GridLayoutManager(this, spanCount)
        rv.adapter = adapter
    }

    private fun initListener() {
        // The activity is the click listener, so taps arrive in onClicks.
        clear.setOnClickListener(this)

        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear button only while there is text and reloads the list on every
                // keystroke.
                if (!s.isNullOrEmpty() && s.length > 0) {
                    visible(clear)
                } else gone(clear)
                inputContent = s.toString().trim()
                initList()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Starts the user request and the game-info request at the same time, so the two callbacks can
     * arrive in either order. Only the first user in the response is passed on. An empty list or
     * an error produces no callback.
     */
    fun getUserInfo(item: Goods?, callBack: InfoCallBack) {
        val userIdMap = HashMap<String, Any?>()
        userIdMap["userId"] = item?.userId
        api.userBriefInfo(RxQuest.qb(userIdMap))
            ?.compose(RxSchedulers.dispatchObs<List<User>>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(t: List<User>) {
                    if (t.isEmpty()) return
                    val user = t[0]
                    callBack.getUserInfo(user)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })

        getGameInfo(item, callBack)
    }

    private fun getGameInfo(item: Goods?, callBack: InfoCallBack) {
        //获取游戏信息
        val gameInfoMap: MutableMap<String, Any?> = hashMapOf()
        // Only non-empty category values are sent. For example, c1 = "a" with c2 = "" sends just
        // c1.
        if (!item?.c1.isNullOrEmpty()) gameInfoMap["c1"] = item?.c1
        if (!item?.c2.isNullOrEmpty()) gameInfoMap["c2"] = item?.c2
        if (!item?.c3.isNullOrEmpty()) gameInfoMap["c3"] = item?.c3
        if (!item?.c4.isNullOrEmpty()) gameInfoMap["c4"] = item?.c4
        if (!item?.c5.isNullOrEmpty()) gameInfoMap["c5"] = item?.c5
        if (!item?.c6.isNullOrEmpty()) gameInfoMap["c6"] = item?.c6
        api.gameInfo(RxQuest.qb(gameInfoMap))
            ?.compose(RxSchedulers.dispatchObs<GameInfo>())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo>() {
                // A null result or any error ends quietly, with no callback.
                override fun onSuccess(o: GameInfo?) {
                    if (o == null) return
                    callBack.getGameInfo(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }

            })
    }

    override fun onClicks(v: View) {
        when (v.id) {
            R.id.clear -> {
                // Clearing the text fires onTextChanged, which hides this button and reloads with
                // an empty keyword.
                content.setText("")
            }
        }
    }

    /**
     * Title text handed to BaseActivity for this screen.
     */
    override fun getRubric(): String {
        return "精品卖场"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
