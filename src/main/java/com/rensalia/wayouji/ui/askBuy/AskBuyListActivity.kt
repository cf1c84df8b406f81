/*
 * Shows a screen of buy-request listings: a horizontal strip of games on top and a two-column grid
 * below that mixes section headers with goods cards. The game list and channel come from static
 * companion fields that start sets before launching, and the strip, the list request and the click
 * handlers all read them. initData builds the strip, sends the wtbHome request and then creates
 * the grid adapter. The request's callback rebuilds the shared multis list and submits it to that
 * adapter. getUserInfo is public, so callers can fetch a seller's brief profile and game details,
 * which arrive through an InfoCallBack.
 */
package com.rensalia.wayouji.ui.askBuy

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.GoodsTitle
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyListAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeTypeAdapter
import com.rensalia.wayouji.ui.hall.up.HallAddGoodsActivity
import com.rensalia.wayouji.weight.RvSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * 文件：AskBuyListActivity
 */
class AskBuyListActivity : BaseActivity() {

    private lateinit var typeRv: RecyclerView
    private lateinit var rv: RecyclerView
    /**
     * Used by the grid manager, and as the span that getSpanSize returns for full-width rows.
     */
    private val spanCount = 2
    private val space = 5f
    private lateinit var typeAdapter: HallHomeTypeAdapter
    /**
     * Lazy, so the manager is built on first use in initRv, when the activity context is ready.
     */
    private val manager by lazy {
        GridLayoutManager(this, spanCount)
    }
    private lateinit var adapter: AskBuyListAdapter
    /**
     * Holds headers and goods in display order; it is cleared and refilled on each successful
     * response, and this same instance is what gets submitted.
     */
    private var multis = mutableListOf<MultiEntityBean>()


    override fun getLayout(): Int {
        return R.layout.activity_buy_ask
    }

    override fun initView() {
        typeRv = findViewById(R.id.typeRv)
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initTypeRv()
        // initList runs before initRv creates the adapter. This works because the response
        // callback is delivered later on the main thread, after initData has returned and the
        // adapter exists.
        initList()
        initRv()
    }

    private fun initTypeRv() {
        typeAdapter = HallHomeTypeAdapter()
        typeAdapter.submitList(games)
        typeRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        typeRv.adapter = typeAdapter
    }

    /**
     * 设置求购信息列表
     */
    private fun initList() {

        val param: MutableMap<String, Any?> = HashMap()
        // Null when start was given a null channel; the key is still put into the map.
        param["channelId"] = channel?.id
        api.wtbHome(RxQuest.qb(param))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<String>() {
                override fun onSuccess(o: String) {
                    try {
                        val data = JSONObject(o).getJSONObject("data")
                        // getJSONArray throws JSONException when any of the three keys is missing,
                        // so one absent section skips the whole rebuild.
                        val recommendList = JSON.parseArray(data.getJSONArray("recommend").toString(), Goodes::class.java, ParserConfig.global)
                        val cashList = JSON.parseArray(data.getJSONArray("payFirst").toString(), Goodes::class.java)
                        val hotList = JSON.parseArray(data.getJSONArray("hot").toString(), Goodes::class.java)

                        // Cleared first so a repeated response replaces the sections rather than
                        // appending duplicates.
                        multis.clear()

                        val recommendTitle = GoodsTitle()
                        recommendTitle.title = resources.getString(R.string.wtb_list_recommend)
                        recommendTitle.describe = resources.getString(R.string.wtb_list_recommend_desc)
                        // count is set only for a non-empty section; an empty section still gets
                        // its header, with GoodsTitle's default count. For example, 3 recommend, 0
                        // payFirst and 5 hot items give 3 headers plus 8 goods, or 11 entries.
                        if (recommendList.isNotEmpty()) {
                            recommendTitle.count = recommendList.size
                        }

                        multis.add(recommendTitle)
                        multis.addAll(recommendList)

                        val cashTitle = GoodsTitle()
                        cashTitle.title = resources.getString(R.string.wtb_list_cash)
                        cashTitle.describe = resources.getString(R.string.wtb_list_cash_desc)
                        // Only the cash header gets goodsUsage 2; the other two headers keep the
                        // default.
                        cashTitle.goodsUsage = 2
                        if (cashList.isNotEmpty()) {
                            cashTitle.count = cashList.size
                        }
                        multis.add(cashTitle)
                        multis.addAll(cashList)

                        val hotTitle = GoodsTitle()
                        hotTitle.title = resources.getString(R.string.wtb_list_hot)
                        hotTitle.describe = resources.getString(R.string.wtb_list_hot_desc)
                        if (hotList.isNotEmpty()) {
                            hotTitle.count = hotList.size
                        }
                        multis.add(hotTitle)
                        multis.addAll(hotList)

                        adapter.submitList(multis)
                    } catch (e: JSONException) {
                        // On a parse failure nothing is submitted, so the grid keeps whatever it
                        // showed before.
                        e.message
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
    }

    private fun initRv() {
        adapter = AskBuyListAdapter(this)
        adapter.setListener(object : AskBuyListAdapter.OnListener {
            // The card's bean wraps the goods; only the inner goods and the static channel reach
            // the detail screen.
            override fun onOptionClick(position: Int, bean: Goodes) {
                val goodes = bean.goods
                AskBuyDetailActivity.start(this@AskBuyListActivity, channel, goodes)
            }

            override fun onOptionTitleClick(position: Int, bean: GoodsTitle) {
                // Passes the clicked header, so the next screen knows which section was chosen.
                AskBuyHomeActivity.start(this@AskBuyListActivity, games, channel, bean)
            }

            override fun onOptionNotDataClick(position: Int, bean: GoodsTitle) {
                // Used when a section has no data, to send the user to add goods in the current
                // channel.
                HallAddGoodsActivity.start(this@AskBuyListActivity, channel)
            }

        })

        rv.addItemDecoration(RvSpacing(space, space * 2))
        rv.isNestedScrollingEnabled = false
        // For example, with a header at position 0 and goods at 1 and 2, row one holds only the
        // header and row two holds both goods. The lookup reads from rv.adapter, so it relies on
        // the adapter being attached.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 视图类型为 0 的项占满两列，其余占一列
                return if (rv.adapter?.getItemViewType(position) == 0) 2 else 1
            }

        }
        rv.layoutManager = manager
        rv.adapter = adapter
    }

    /**
     * 获取用户信息，游戏信息
     */
    fun getUserInfo(item: Goods?, callBack: InfoCallBack) {
        // Sends the user request and the game-info request one after the other without waiting, so
        // the two callbacks can arrive in either order. Either one may never arrive, because
        // errors and empty results are ignored.
        val param: MutableMap<String, Any?> = HashMap()
        param["userId"] = item?.userId
        api.userBriefInfo(RxQuest.qb(param))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<List<User>>() {
                override fun onSuccess(o: List<User>) {
                    // An empty list never reaches the callback; only the first user is passed on.
                    if (o.isEmpty()) {
                        return
                    } else {
                        val user = o[0]
                        callBack.getUserInfo(user)
                    }
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }
            })
        // Called right after the user request is subscribed, not after it returns.
        getGameInfo(item, callBack)
    }

    private fun getGameInfo(item: Goods?, callBack: InfoCallBack) {
        // Only non-empty c1 to c8 values are sent. For example, c1 = "a" and c2 = "" give {c1: a}.
        // A null item gives an empty map.
        val param = HashMap<String, Any?>()
        if (!item?.c1.isNullOrEmpty()) {
            param["c1"] = item?.c1
        }
        if (!item?.c2.isNullOrEmpty()) {
            param["c2"] = item?.c2
        }
        if (!item?.c3.isNullOrEmpty()) {
            param["c3"] = item?.c3
        }
        if (!item?.c4.isNullOrEmpty()) {
            param["c4"] = item?.c4
        }
        if (!item?.c5.isNullOrEmpty()) {
            param["c5"] = item?.c5
        }
        if (!item?.c6.isNullOrEmpty()) {
            param["c6"] = item?.c6
        }
        if (!item?.c7.isNullOrEmpty()) {
            param["c7"] = item?.c7
        }
        if (!item?.c8.isNullOrEmpty()) {
            param["c8"] = item?.c8
        }
        api.gameInfo(RxQuest.qb(param))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo?>() {
                override fun onSuccess(o: GameInfo?) {
                    // A null body returns without calling the callback.
                    o ?: return
                    callBack.getGameInfo(o)
                }

                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {

                }

            })
    }


    /**
     * Screen title, meaning "buy-request news".
     */
    override fun getRubric(): String {
        return "求购资讯"
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean = true

    companion object {
        /**
         * Kept static so the activity needs no Intent extras. Each start call overwrites both
         * fields, so any open instance reads the latest values.
         */
        private var channel: Channel? = null
        private var games: MutableList<Game>? = null
        /**
         * Must be used to open this screen; launching it another way leaves games and channel at
         * their previous or null values.
         */
        fun start(activity: Activity, games: MutableList<Game>?, channel: Channel?) {
            Companion.games = games
            Companion.channel = channel
            activity.startActivity(Intent(activity, AskBuyListActivity::class.java))
        }
    }
}
