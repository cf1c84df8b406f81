/*
 * Shows a searchable, paginated list of ask-buy trade entries, filtered by keyword, selected game
 * and goods usage, and opens a detail screen for a tapped entry. start() puts the game list and
 * goods usage into companion statics before launching. initView reads goodsUsage to set the title,
 * and initData resets the keyword and game filter before wiring the listener, type strip, refresh
 * layout and list. Typing or picking a game writes the filter into the statics and calls
 * sm.autoRefresh(); refreshing resets pageNo to 1 and loading more increments it, and both call
 * initList. A tapped entry is fetched by its targetType, its pay and target fields are filled in,
 * and jumpDetail routes it by goodsUsage.
 */
package com.rensalia.wayouji.fragments.find.transaction.askBuy

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.find.FindBean
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.fragments.find.buy.adapter.FindBuyAdapter
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.AskBuyDetailActivity
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeTypeAdapter
import com.rensalia.wayouji.utils.WhatUtil
import com.rensalia.wayouji.weight.RecyclerViewSpacing

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TransactionAskBuyHomeActivity:BaseActivity() {

    private lateinit var tvTitle: TextView
    /**
     * With one span, the GridLayoutManager in initRv lays items out as a single vertical column.
     */
    private val spanCount = 1
    /**
     * Passed to RecyclerViewSpacing in initRv as 5f for the first argument and doubled to 10f for
     * the second.
     */
    private val space = 5f

    private lateinit var content:EditText
    private lateinit var clear:ImageView

    /**
     * Internal so other code can trigger a refresh; the text watcher and the game selector both
     * call autoRefresh on it.
     */
    internal lateinit var sm:SmartRefreshLayout
    private lateinit var typeRv:RecyclerView
    private lateinit var rv:RecyclerView

    /**
     * These statics carry the arguments from start() into the new screen. They outlive the
     * activity, so the game type filter is cleared on every open.
     */
    companion object{
        private var inputContent:String? = null
        private var games:List<Game>? =null
        /**
         * initList sends gameTypeId under the key WhatUtil.getType(gameType) returns, so these two
         * change together: both set on a game pick, both null when the pick is cleared.
         */
        internal var gameTypeId:String? =null
        internal var gameType:Int? =null
        private var goodsUsage: Int? =null
        /**
         * Only games and goodsUsage are set here. Because the statics are shared, a later start()
         * also replaces the values any open instance reads on its next request.
         */
        fun start(activity: Activity, games:List<Game>?,goodsUsage:Int?) {
            Companion.games = games
            Companion.goodsUsage = goodsUsage
            activity.startActivity(Intent(activity, TransactionAskBuyHomeActivity::class.java))
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_transaction_ask_buy_home
    }

    override fun initView() {
        tvTitle = findViewById(R.id.title)
        content = findViewById(R.id.content)
        clear = findViewById(R.id.clear)
        sm = findViewById(R.id.sm)
        typeRv = findViewById(R.id.typeRv)
        rv = findViewById(R.id.rv)
        // A null goodsUsage, or any value other than 1 or 2, leaves the title from the layout
        // unchanged.
        when(goodsUsage){
            1 -> tvTitle.text = "预算求购列表"
            2 -> tvTitle.text = "一口价求购列表"
        }
    }

    override fun initData() {
        // The keyword is a static too, so it is reset here along with the game filter; otherwise
        // text typed on an earlier visit would still filter the first request.
        inputContent = ""
        gameType = null
        gameTypeId = null

        initListener()
        initTypeRv()
        initSm()
        // initRv issues the first request itself; pageNo starts at 1, so its result replaces the
        // list.
        initRv()
    }

    private fun initListener() {
        clear.setOnClickListener(this)

        content.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, so each typed or deleted character stores the trimmed text and
            // starts a page-1 refresh. For example, " ab " is stored as "ab". The clear button is
            // shown only while the field has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!=null&&s.isNotEmpty()&&s.isNotEmpty()){
                    clear.visible()
                }else{
                    clear.gone()
                }
                inputContent = s.toString().trim()
                sm.autoRefresh()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun initTypeRv() {
        val adapter = HallHomeTypeAdapter()
        // The same game list is given to both submitList and initList on the adapter.
        adapter.submitList(games)
        adapter.initList(games)
        adapter.setListener(object :HallHomeTypeAdapter.OnListener{
            override fun onOption(position: Int) {
                // A position of -1 clears the game filter. Any other position sets gameType to 1
                // and takes that game's id, which is null if getItem returns null.
                if (position != -1){
                    val game = adapter.getItem(position)
                    gameType = 1
                    gameTypeId = game?.id
                }else{
                    gameType = null
                    gameTypeId = null
                }
                sm.autoRefresh()
            }
        })
        // A horizontal strip of game types above the trade list.
        typeRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        typeRv.adapter = adapter
    }


    // 分页
    private var pageNo = 1
    private fun initSm() {
        sm.setEnableFooterFollowWhenNoMoreData(true)
        sm.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes onSuccess replace rather than append, and
                // resetNoMoreData re-enables loading more after an earlier end of data.
                pageNo = 1
                initList()
                // finishRefresh runs right after the asynchronous request is sent. The indicator
                // closes after 500 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(500)
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so its response is appended because
                // pageNo is no longer 1.
                pageNo++
                initList()
                refreshLayout.finishLoadMore(500)
            }
        })
    }

    private lateinit var adapter: FindBuyAdapter
    private fun initRv() {

        initList()
        adapter = FindBuyAdapter()
        // A tap is handed to initJump with the adapter and the tapped position.
        adapter.setOnItemClickListener{ adapter, view, position ->
            initJump(adapter,position)
        }
        rv.addItemDecoration(RecyclerViewSpacing(space,space*2))
        rv.layoutManager = GridLayoutManager(this, spanCount)
        rv.adapter = adapter
    }

    private fun initList() {
        val map = HashMap<String, Any?>()
        // An empty keyword is sent as "", while a null goodsUsage or gameTypeId is put into the
        // map as null.
        map["keywords"] = inputContent
        map["goodsUsage"] = goodsUsage

        map[WhatUtil.getType(gameType)] = gameTypeId

      api.askBuyTradeLists(RxQuest.qb(map))
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
          ?.subscribe(object : RxObserver<FindBean?>() {
            override fun onSuccess(findBean: FindBean?) {
                // A null body or a null list leaves the adapter unchanged.
                if (findBean == null) return
                val list :List<Recommend> = findBean.list ?: return

                // On page 1 the items are replaced; on any later page, for example pageNo 3, they
                // are appended.
                if (pageNo == 1){
                    adapter.submitList(list)
                }else{
                    adapter.addAll(list.orEmpty())
                }
            }

            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
                // Shows the message from the observer's error callback as a short toast.
                ToastUtils.showShort(errorMsg)
            }
        })
    }




    private fun initJump(adapter: BaseQuickAdapter<Recommend,*>, position:Int) {
        val choose = adapter.getItem(position)
        // Only targetType 6, which loads hall goods, and 7, which loads plain goods, lead
        // anywhere; null and every other value do nothing.
        when(choose?.targetType){
            null -> {}
            6 -> initDetailHall(choose)
            7 -> initDetailGoods(choose)
            else -> {}
        }
    }

    /**
     * The hall detail comes back as a Goodes wrapper. Its own id becomes payId on the inner goods,
     * and the view count is raised by 1 locally; a null viewNum stays null.
     */
    private fun initDetailHall(choose : Recommend?) {
        val map = HashMap<String, Any?>()
        map["id"] = choose?.targetId

      api.hallGoodsDetail(RxQuest.qb(map))
          ?.compose(RxSchedulers.dispatchObs())
          ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
          ?.subscribe(object :RxObserver<Goodes?>(){
            override fun onSuccess(goodes: Goodes?) {
                if (goodes == null)return

                val goods = goodes.goods
                goods?.payId = goodes.id
                goods?.viewNum = goods?.viewNum?.plus(1)
                goods?.payType =choose?.targetType
                goods?.targetId = choose?.targetId
                goods?.targetType = choose?.targetType
                // If the wrapper has no goods, jumpDetail receives null and opens nothing.
                jumpDetail(goods)
            }
            // Failures are ignored, so a tap whose detail request fails has no visible effect.
            override fun onError(
                e: Throwable,
                errorMsg: String?,
                errorCode: Int,
                errorData: String?
            ) {
            }
        })
    }

    private fun initDetailGoods(choose : Recommend?) {
        val map = HashMap<String, Any?>()
        map["id"] = choose?.targetId

      api.goodsDetail(RxQuest.qb(map))
          ?.compose(RxSchedulers.dispatchObs())
          ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
          ?.subscribe(object : RxObserver<Goods?>() {
            override fun onSuccess(goods: Goods?) {
                if (goods == null)return
                // Unlike the hall path, payId here is the goods' own id.
                goods.payId = goods.id
                goods.payType =choose?.targetType
                goods.viewNum = goods.viewNum?.plus(1)
                goods.targetId = choose?.targetId
                goods.targetType = choose?.targetType
                jumpDetail(goods)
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
     * goodsUsage 0 opens the hall detail, while 1 and 2 open the ask-buy detail with null as the
     * second argument. A null or any other value opens nothing.
     */
    internal fun jumpDetail(goods: Goods?){
        when(goods?.goodsUsage){
            null -> {}
            0 -> HallHomeDetailActivity.start(this, goods)
            1 , 2 ->AskBuyDetailActivity.start(this,null,goods)
        }
    }
    override fun onClicks(v: View) {
        when(v.id){
            // Setting empty text fires onTextChanged, which hides the button, clears the keyword
            // and refreshes the list.
            R.id.clear -> content.setText("")
        }
    }

    /**
     * Returns a fixed label that does not depend on goodsUsage, unlike the title set in initView.
     */
    override fun getRubric(): String {
        return "求购列表"
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
