/*
 * Shows a two-column grid of want-to-buy listings in three sections: recommended, pay-first and
 * hot, each led by a GoodsTitle row. initData starts the home request in initList, then builds the
 * adapter and grid in initRv. The response is delivered through the main-thread scheduler, so it
 * arrives after initRv has assigned adapter. The response's three arrays are flattened into multis
 * and submitted. Tapping a title opens TransactionAskBuyHomeActivity with the games stored by
 * start. Tapping an item fetches its detail according to targetType, then opens a detail screen
 * chosen by goodsUsage.
 */
package com.rensalia.wayouji.fragments.find.transaction.askBuy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.GoodsTitle
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.tree.MultiEntityBean
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.weight.RvSpacing
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class TransactionAskBuyActivity : BaseActivity() {

    override fun getRubric(): String {
        return "求购资讯"
    }


    override fun getLayout(): Int {
        return R.layout.activity_transaction_ask_buy
    }

    override fun isImmersion(): Boolean {
        return true
    }


    lateinit var rv: RecyclerView
    private val spanCount = 2


    private val manager by lazy {
        GridLayoutManager(this, spanCount)
    }

    //item间的间距
    private val space = 5F


    lateinit var adapter: AskBuyListAdapter

    /**
     * Mixed list of GoodsTitle headers and Recommend items in display order. It is reused and
     * cleared on each successful response rather than replaced.
     */
    var multis: MutableList<MultiEntityBean> = mutableListOf()

    override fun initView() {
        rv = findViewById(R.id.rv)
    }

    override fun initData() {
        initList()
        initRv()
    }

    @SuppressLint("CheckResult")
    private fun initList() {
        val map = HashMap<String, Any?>()

        api.findTransHome(RxQuest.qb(map))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<String>() {
                    override fun onSuccess(o: String) {
                        try {
                            // A missing "data" object or a missing array throws JSONException
                            // before multis.clear(), so a failed parse leaves the previous list on
                            // screen.
                            val data = JSONObject(o).getJSONObject("data")

                            val recommend = JSON.parseArray(data.getJSONArray("recommend").toString(), Recommend::class.java, ParserConfig.global)
                            val payFirst = JSON.parseArray(data.getJSONArray("payFirst").toString(), Recommend::class.java, ParserConfig.global)
                            val hot = JSON.parseArray(data.getJSONArray("hot").toString(), Recommend::class.java, ParserConfig.global)


                            multis.clear()

                            val recomTitle = GoodsTitle()
                            recomTitle.title = resources.getString(R.string.wtb_list_recommend)
                            recomTitle.describe = resources.getString(R.string.wtb_list_recommend_desc)
                            // An empty section still gets its header row. Only count is left
                            // unset, so it keeps whatever value GoodsTitle starts with.
                            if (recommend.isNotEmpty()) {
                                recomTitle.count = recommend.size
                            }

                            multis.add(recomTitle)
                            multis.addAll(recommend)



                            val cashTitle = GoodsTitle()
                            cashTitle.title = resources.getString(R.string.wtb_list_cash)
                            cashTitle.describe = resources.getString(R.string.wtb_list_cash_desc)
                            // Only the pay-first header sets goodsUsage, to 2.
                            // initJump(GoodsTitle) forwards this value, so the other two headers
                            // pass GoodsTitle's default.
                            cashTitle.goodsUsage = 2
                            if (payFirst.isNotEmpty()) {
                                cashTitle.count = payFirst.size
                            }
                            multis.add(cashTitle)
                            multis.addAll(payFirst)



                            val hotTitle = GoodsTitle()
                            hotTitle.title = resources.getString(R.string.wtb_list_hot)
                            hotTitle.describe = resources.getString(R.string.wtb_list_hot_desc)
                            if (hot.isNotEmpty()) {
                                hotTitle.count = hot.size
                            }
                            multis.add(hotTitle)
                            multis.addAll(hot)


                            adapter.submitList(multis)
                        } catch (e: JSONException) {
                            e.message
                        }
                    }

                    // Network and server errors are ignored, leaving the grid as it was.
                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }


    private fun initRv() {
        adapter = AskBuyListAdapter()

        adapter.setListener(object : AskBuyListAdapter.OnListener {

            override fun onOptionClick(position: Int, bean: Recommend) {
                initJump(bean)
            }

            override fun onOptionTitleClick(position: Int, bean: GoodsTitle) {
                initJump(bean)
            }

            override fun onOptionNotDataClick(position: Int, bean: GoodsTitle) {
            }
        })


        // Item spacing is passed as 5 and 10, twice the base value.
        rv.addItemDecoration(RvSpacing(space, 2 * space))
        // Turns off nested scrolling on the list.
        rv.isNestedScrollingEnabled = false


        // Rows whose view type is 0 fill both columns, and every other row takes one column. For
        // example, a header followed by three items gives one full-width row, then a row of two
        // items, then a row with one item. The null check covers lookups made before rv.adapter is
        // set.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rv.adapter != null && rv.adapter!!.getItemViewType(position) == 0) {
                    2
                } else {
                    1
                }
            }
        }
        rv.layoutManager = manager

        rv.adapter = adapter
    }


    /**
     * Header clicks ignore the position and pass the header's goodsUsage along with the
     * companion's games, which may be null.
     */
    private fun initJump(bean: GoodsTitle) {
        TransactionAskBuyHomeActivity.start(this, games, bean.goodsUsage)
    }

    private fun initJump(bean: Recommend) {
        // targetType 6 loads a hall listing and 7 loads a goods listing. Any other value makes the
        // click do nothing.
        when (bean.targetType) {
            6 -> initDetailHall(bean)
            7 -> initDetailGoods(bean)
        }
    }

    @SuppressLint("CheckResult")
    private fun initDetailHall(item: Recommend?) {
        val map = HashMap<String, Any?>()
        // If item is null, the request is sent with a null id.
        map["id"] = item?.targetId


        api.hallGoodsDetail(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs<Goodes>())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Goodes?>() {
                    override fun onSuccess(t: Goodes?) {
                        if (t == null) {
                            return
                        }
                        // The hall response wraps the goods, so payId comes from the wrapper's id.
                        // Every field is set through safe calls, so a null goods is passed through
                        // to jumpDetail.
                        val goods = t.goods
                        goods?.payId = t.id
                        // The view count shown on the detail page is bumped by one locally.
                        goods?.viewNum = goods?.viewNum?.plus(1)
                        // payType records which endpoint produced the goods (6 here, 7 in
                        // initDetailGoods) for use by the detail screen.
                        goods?.payType = item?.targetType
                        jumpDetail(goods)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }

    @SuppressLint("CheckResult")
    private fun initDetailGoods(item: Recommend?) {
        val map = HashMap<String, Any?>()
        map["id"] = item?.targetId

        api.goodsDetail(RxQuest.qb(map))
                ?.compose(RxSchedulers.dispatchObs<Goods>())
                ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                ?.subscribe(object : RxObserver<Goods?>() {
                    override fun onSuccess(t: Goods?) {
                        if (t == null) {
                            return
                        }
                        // A plain goods response has no wrapper, so payId reuses the goods' own
                        // id.
                        t.payId = t.id
                        t.payType = item?.targetType
                        jumpDetail(t)
                    }

                    override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {}
                })
    }



    /**
     * Routes on goodsUsage. A value of 0 opens the hall detail, and 1 or 2 opens the ask-buy
     * detail with a null second argument. A null goods, or any other value, opens nothing.
     */
    internal fun jumpDetail(goods: Goods?) {
        val type = goods?.goodsUsage
        when (type) {
            0 -> HallHomeDetailActivity.start(this, goods)

            1, 2 -> AskBuyDetailActivity.start(this, null, goods)
        }
    }



    companion object {

        /**
         * Kept in the companion so the list handed to start is still available when a header is
         * clicked. Every start call overwrites it, and all instances share it.
         */
        private var games: List<Game>? = null

        fun start(activity: Activity, games: List<Game>?) {

            this.games = games

            activity.startActivity(Intent(activity, TransactionAskBuyActivity::class.java))
        }

    }

    override fun onClicks(v: View) {

    }

}
