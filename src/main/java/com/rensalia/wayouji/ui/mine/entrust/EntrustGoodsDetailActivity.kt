/*
 * Shows the details of one goods item that the caller hands over through the static field set by
 * start(). After the views are bound, initData fills the page in three steps. First it turns the
 * item's JSON image list into a horizontal carousel, one image per page, where tapping an image
 * opens a full-screen preview. Next it sends the item's non-empty c1–c6 codes to the game info API
 * and writes the names it gets back into the shared item and the region line. Last it fills in the
 * name, intro and price.
 */
package com.rensalia.wayouji.ui.mine.entrust

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import com.alibaba.fastjson.JSON
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.home.adapter.ImageAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.LinePagerIndicatorDecoration

/**
 * Each view field is bound in initView, and initData's helpers use them, so initView must run
 * before initData.
 */
class EntrustGoodsDetailActivity : BaseActivity() {
    /* 控制层 */
    private lateinit var gameNice : TextView // 区服信息
    lateinit var rv : RecyclerView // 商品图片
    lateinit var name : TextView
    lateinit var price : TextView
    lateinit var introduce : TextView

    override fun getLayout() : Int = R.layout.activity_entrust_goods_detail
    override fun initView() {
        rv = findViewById(R.id.rv)
        name = findViewById(R.id.name)
        price = findViewById(R.id.price)
        introduce = findViewById(R.id.introduce)
        gameNice = findViewById(R.id.gameNice)
    }

    /**
     * Every helper reads the companion goods, so when start() was given null the page stays mostly
     * empty and no request is sent.
     */
    override fun initData() {
        // 请求页面数据
        initPhoto(goods) // 初始化图片
        initGameInfo(goods) // 初始化游戏信息
        initControl()
    }

    /**
     * Does nothing when images is null or empty; otherwise it parses the string as a JSON array of
     * Images and keeps only the non-null urls.
     */
    private fun initPhoto(item : Goods?) {
        if (!item?.images.isNullOrEmpty()) {
            val images = JSON.parseArray(item?.images, Images::class.java)

            // 轮播图片路径
            val paths = ArrayList<String>()
            paths.clear()
            images.mapNotNull { it.url }
                .forEach { paths.add(it) }

            // 图片Adapter
            val adapter = ImageAdapter()
            adapter.submitList(paths)
            // The position passed on is the adapter index, which matches the index in paths
            // because the adapter was given that same list.
            adapter.setOnItemClickListener { _, _, position ->
                look(position, paths)
            }
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The snap helper stops each swipe on exactly one image, and the decoration draws the
            // page indicator line.
            PagerSnapHelper().attachToRecyclerView(rv)
            rv.addItemDecoration(LinePagerIndicatorDecoration())
            rv.layoutManager = linearLayoutManager
            rv.adapter = adapter
        }
    }
    private fun look(pos : Int, paths : List<String>) { // 查看
        ImagePreview
            .instance
            .setContext(this)
            .setIndex(pos)
            .setImageList(paths)
            .setShowDownButton(false) // 设置是否显示下载按钮
            .start()
    }

    /**
     * Only codes that are non-null and non-blank go into the request, so a missing level is left
     * out instead of being sent empty.
     */
    private fun initGameInfo(item : Goods?) { // 初始化游戏详情

        val map = HashMap<String, String?>()
        if (item?.c1.isNullOrEmpty().not()) {
            map["c1"] = item?.c1
        }
        if (item?.c2.isNullOrEmpty().not()) {
            map["c2"] = item?.c2
        }
        if (item?.c3.isNullOrEmpty().not()) {
            map["c3"] = item?.c3
        }
        if (item?.c4.isNullOrEmpty().not()) {
            map["c4"] = item?.c4
        }
        if (item?.c5.isNullOrEmpty().not()) {
            map["c5"] = item?.c5
        }
        if (item?.c6.isNullOrEmpty().not()) {
            map["c6"] = item?.c6
        }
        // With no codes at all there is nothing to resolve, so no request is made and the region
        // text stays as it is.
        if (map.isEmpty()) {
            return
        }
        api
            .gameInfo(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<GameInfo?>() {
                override fun onSuccess(o: GameInfo?) {
                    // A success with no body is ignored, so gameNice keeps its current text.
                    o ?: return
                    initGameMontage(o)
                }

                // Failures are dropped without any message, which also leaves the region text
                // unchanged.
                override fun onError(e: Throwable, errorMsg: String?, errorCode: Int, errorData: String?) {
                }
            })
    }
    /**
     * Writes the resolved names back onto the shared companion goods, so later readers of that
     * object see them as well.
     */
    private fun initGameMontage(o: GameInfo) {
        goods?.gameC1 = o.c1?.name
        goods?.gameC2 = o.c2?.name
        goods?.gameC3 = o.c3?.name
        goods?.gameC4 = o.c4?.name
        goods?.gameC5 = o.c5?.name
        goods?.gameC6 = o.c6?.name
        // Null levels are left out before joining; for example, c2="East", c3=null, c4="S1" gives
        // the area "East S1".
        goods?.gameArea = listOf(goods?.gameC2, goods?.gameC3, goods?.gameC4, goods?.gameC5, goods?.gameC6).filterNotNull().joinToString(" ").trim()
        gameNice.text = "${goods?.gameC1} - ${goods?.gameArea}"
    }

    private fun initControl() { // 初始化控制层
        name.text = goods?.name
        introduce.text = goods?.intro
        price.text = "${goods?.price}"
    }

    override fun getRubric(): String = "商品详情"
    override fun isImmersion(): Boolean = true
    override fun onClicks(v: View) {
    }

    companion object {
        /**
         * One slot shared by every instance, holding only the most recently started item; opening
         * a second detail page replaces the item for both.
         */
        private var goods : Goods? = null

        /**
         * The item has to be stored before startActivity, because the new activity reads it from
         * here rather than from Intent extras.
         */
        fun start(activity : Activity, goods : Goods?) {
            this.goods = goods
            activity.startActivity(Intent(activity, EntrustGoodsDetailActivity::class.java))
        }
    }
}
