/*
 * Shows the details of one goods item. start stores the chosen Order in the companion object and
 * then launches the screen; initData requests the goods whose id is that order's targetId. A
 * successful reply is kept in the companion's detail, and the banner and text views are then
 * filled from it. Because order and detail live in the companion, every instance of this screen
 * shares them, and start must run before the activity is created for initDetail to see the order.
 * initBanner and initControl write to the lateinit views, so initView must already have assigned
 * them.
 */
package com.rensalia.wayouji.ui.askBuy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import cc.shinichi.library.ImagePreview

import com.alibaba.fastjson.JSON
import com.youth.banner.Banner
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.askBuy.adapter.AskBuyBannerAdapter

class WtbGoodsDetailActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_wtb_goods_detail
    }

    private lateinit var banner: Banner<String, AskBuyBannerAdapter>
    private lateinit var goodsName: TextView
    private lateinit var price: TextView
    private lateinit var introduce: TextView
    private lateinit var gameName: TextView
    private lateinit var sendWay: TextView
    private lateinit var payWay: TextView


    override fun initView() {
        banner = findViewById(R.id.banner)
        goodsName = findViewById(R.id.goodsName)
        price = findViewById(R.id.price)
        introduce = findViewById(R.id.introduce)
        gameName = findViewById(R.id.gameName)
        sendWay = findViewById(R.id.sendWay)
        payWay = findViewById(R.id.payWay)
    }

    override fun initData() {
        initDetail()
    }

    private fun initDetail() {
        val map = HashMap<String, Any?>()
        // A null order or targetId still puts the key "id" into the map, with a null value.
        map["id"] = order?.targetId
        BaseActivity.api
            .goodsDetail(RxQuest.qb(map))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            ?.subscribe(object : RxObserver<Goods?>() {
                override fun onSuccess(t: Goods?) {
                    // A null body returns here and leaves detail and all views as they were.
                    t ?: return
                    detail = t
                    initBanner()
                    initControl()
                }

                override fun onError(
                    e: Throwable,
                    errorMsg: String?,
                    errorCode: Int,
                    errorData: String?,
                ) {
                }
            })
    }

    private fun initBanner() {
        val images = detail?.images
        if (images.isNullOrEmpty()) return
        images.let {
            val paths: MutableList<String> = ArrayList()
            JSON.parseArray(images, Images::class.java).apply {
                paths.clear()
                forEach {
                    // Entries whose url is null are skipped by return@forEach, so indices follow
                    // paths and not the JSON array. For three entries where the second has a null
                    // url, paths holds two URLs, at indices 0 and 1.
                    paths.add(it.url ?: return@forEach)
                }
            }
            banner.setAdapter(AskBuyBannerAdapter(paths), false)
            banner.isAutoLoop(false)
            // position is an index into paths, and look passes it to the preview as the starting
            // image.
            banner.setOnBannerListener { data, position ->
                look(position, paths)
            }
        }
    }

    private fun look(position: Int, paths: MutableList<String>) {
        ImagePreview.getInstance()
            .setContext(this)
            .setIndex(position)
            .setImageList(paths)
            .setShowDownButton(false)
            .start()
    }

    private fun initControl() {

        // The text views are filled only when getDelivery() returns non-null; otherwise they keep
        // the content they were inflated with.
        detail?.getDelivery()?.let {
            goodsName.text = detail?.name
            price.text = detail?.price.toString()
            introduce.text = detail?.intro

            val strInfo = resources.getString(R.string.wtb_detail_game_info)
            // The resource string is a format pattern that receives gameName and gameRegion, in
            // that order.
            val format = String.format(strInfo, it.gameName, it.gameRegion)
            gameName.text = format
            sendWay.text = detail?.sendWay()
            payWay.text = detail?.payWay()
        }

    }


    companion object {

        private var order: Order? = null
        private var detail: Goods? = null

        /**
         * Each call overwrites the previous order, and detail keeps the last loaded goods until
         * the next successful reply replaces it.
         */
        fun start(activity: Activity, order: Order?) {
            this.order = order
            activity.startActivity(Intent(activity, WtbGoodsDetailActivity::class.java))
        }

    }

    override fun getRubric(): String {
        return "商品详情"
    }

    override fun onClicks(v: View) {
    }

    override fun isImmersion(): Boolean {
        return true
    }


}
