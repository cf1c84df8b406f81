/*
 * Shows one seller goods item with a header and a list of the hall channels it is listed in, and
 * lets the seller list it in more channels, withdraw it from one, change its price or take it off
 * the shelf. The item arrives through the static goods field, which start sets just before
 * launching, and most requests read the item id from there. initData wires the clicks, requests
 * the listed channels, builds the header-plus-list adapter, builds the two popups and requests the
 * channels still open to the item, in that order. Price changes and shelf removal report back to
 * the launcher through setResult, with OPERATE_TAG set to CHANGE or REMOVE.
 */
package com.rensalia.wayouji.ui.mine.seller.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity
import com.rensalia.wayouji.bean.Channel
import com.rensalia.wayouji.bean.goods.Goodes
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.hall.AbleList
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.net.RxApi
import com.rensalia.wayouji.net.RxManager
import com.rensalia.wayouji.net.RxQuest
import com.rensalia.wayouji.net.RxResult
import com.rensalia.wayouji.net.RxSchedulers
import com.rensalia.wayouji.net.converter.RxObserver
import com.rensalia.wayouji.ui.hall.home.adapter.HallHomeDetailOwnAdapter
import com.rensalia.wayouji.ui.hall.set.pop.PopBaseShortInput
import com.rensalia.wayouji.ui.mine.seller.pop.PopShop
import com.rensalia.wayouji.ui.mine.seller.shop.adapter.ShopHeadAdapter
import io.reactivex.rxjava3.schedulers.Schedulers

class ShopDetailActivity : BaseActivity() {
    /**
     * Channel picker built in initPop; onClicks fills it with channels before showing it, so
     * initPop must have run before any button click.
     */
    lateinit var pop: PopShop
    /**
     * Price input popup; the text the user enters goes straight to changePrice.
     */
    var popInput: PopBaseShortInput? = null

    lateinit var head: ShopHeadAdapter
    lateinit var adapter : HallHomeDetailOwnAdapter
    /**
     * Backing list for adapter, rebuilt from the shopWithHallLists response; it is cleared and
     * refilled in place and handed to submitList as the same instance.
     */
    private val listRelatedCommunities = mutableListOf<Channel>()
    /**
     * Channels that ableList reports as open to the item, rebuilt as fresh Channel objects and
     * handed to the picker on each showCase click.
     */
    private val channels = mutableListOf<Channel>()
    lateinit var rv: RecyclerView
    private lateinit var showCase: TextView
    private lateinit var changePrice:TextView
    private lateinit var unGrounding:TextView
    private lateinit var helper: QuickAdapterHelper

    companion object {
        /**
         * Shared across instances rather than sent in the Intent; start overwrites it on each
         * call, and nothing here clears it when the screen closes.
         */
        var goods: Goods? = null
        /**
         * Result extras: OPERATE_TAG carries CHANGE or REMOVE, and PRICE carries the new price as
         * a Double, sent only together with CHANGE.
         */
        const val OPERATE_TAG = "operate"
        const val CHANGE = "change"
        const val REMOVE = "remove"
        const val PRICE = "price"

        /**
         * When launch is null the item is still stored but no screen opens.
         */
        fun start(launch: ActivityResultLauncher<Intent>?, activity: Activity, goods: Goods?) {
            this.goods = goods
             launch?.launch(Intent(activity, ShopDetailActivity::class.java))
        }
    }


    override fun getLayout(): Int = R.layout.activity_shop_detail
    override fun getRubric(): String = "商品详情"
    override fun isImmersion(): Boolean = true

    override fun initView() {
        rv = findViewById(R.id.rv)
        showCase = findViewById(R.id.showCase)
        changePrice = findViewById(R.id.changePrice)
        unGrounding = findViewById(R.id.unGrounding)
    }

    /**
     * initClick needs the views found in initView; initRv must run before any grounding or recover
     * callback touches adapter, and initPop reads goods when it builds the picker.
     */
    override fun initData() {
        initClick()
        initList()
        initRv()
        initPop()
        ableList()
    }

    private fun initClick() {
        showCase.setOnClickListener(this)
        changePrice.setOnClickListener(this)
        unGrounding.setOnClickListener(this)
        val bar =  ImmersionBar.with(this, false)
        bar.statusBarColor(R.color.transparent)
        bar.navigationBarColor(R.color.white)
        bar.statusBarDarkFont(false).init()
        // Runs on every scroll event, so scrolling back to offset 0 makes the toolbar transparent
        // again; each call also reapplies the white close-icon tint, the white title and the light
        // status bar text.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val toolBar = toolBar
                // The ratio is the raw scroll offset in pixels, capped at 1. At offset 0 the toolbar
                // is color 0, which is fully transparent, and it moves toward white as the list
                // scrolls.
                val alpha =  ColorUtils.blendARGB(0, Color.WHITE, (rv.computeVerticalScrollOffset() * 1f).coerceAtMost(1f))
                toolBar?.setBackgroundColor(alpha)
                initColorTag(ContextCompat.getColor(this@ShopDetailActivity, R.color.white))
                val bar =  ImmersionBar.with(this@ShopDetailActivity, false)
                bar.statusBarDarkFont(false).init()
                title?.setTextColor(ContextCompat.getColor(this@ShopDetailActivity, R.color.white))
            }
        })
    }


    private fun initColorTag(int: Int){
        // SRC_ATOP paints the color only over the icon's drawn pixels, so its shape and
        // transparency are kept.
        val filter = PorterDuffColorFilter(int, PorterDuff.Mode.SRC_ATOP)
        initFilter(int)
        close?.colorFilter = filter
    }

    private fun initPop() {
        pop  = PopShop(this, width, hTwoOne)
        pop.initShop(goods)
        pop.setListener(object : PopShop.OnListener {
            override fun onOption(channel: Channel?) {
                // Rejection compares ids with every current row: picking channel id 7 while a row
                // with id 7 exists shows the toast and sends no request.
                if (channel==null) return
                var tag = false
                adapter.items.forEach {
                    if (it.id == channel.id) {
                        tag = true
                        ToastUtils.showShort("已上架")
                    }
                }

                if (tag) return
                grounding(channel, goods?.id)
            }

        })
        popInput = PopBaseShortInput(this, width, hFour)
        popInput?.initPrice(true)
        popInput?.initTitle(resources.getString(R.string.shop_price))
        popInput?.initHintContent(resources.getString(R.string.shop_price))
        popInput?.setListener(object : PopBaseShortInput.OnContentClick{
            override fun onInputContent(content: String) {
                changePrice(content)
            }

        })
    }

    private fun initList() {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["id"] = goods?.id
        // audit 1 is sent with the request, and the same value is written onto each returned
        // channel below.
        hashMap["audit"] = 1
        api.shopWithHallLists(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(object : RxObserver<List<Goodes>>(){
            override fun onSuccess(o: List<Goodes>?) {
               // A null or empty response returns early, leaving the list as it was.
               if (o.isNullOrEmpty()) return
                listRelatedCommunities.clear()
                o.forEach {
                    it.channel?.audit = 1
                    // goodsId here is each record's own id, not the item id; recover sends this
                    // value when the row is withdrawn.
                    it.channel?.goodsId = it.id
                    it.channel?.let { it1 -> listRelatedCommunities.add(it1) }
                }
                adapter.submitList(listRelatedCommunities)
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

    private fun initRv() {
        adapter = HallHomeDetailOwnAdapter()
        // The row leaves the adapter before the request is sent; on failure only a toast appears
        // and the row is not put back.
        adapter.addOnItemChildClickListener(R.id.refuse) { adapter, _, position ->
            val item = adapter.getItem(position)
            adapter.removeAt(position)
            recover(item?.goodsId)
        }
        head = ShopHeadAdapter(goods, this)
        // The header adapter is placed in front of the list adapter inside the helper's combined
        // adapter, which is what the RecyclerView shows.
        helper = QuickAdapterHelper.Builder(adapter).build()
        helper.addBeforeAdapter(head)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = helper.adapter
    }


    /**
     * Requests the game info for the non-empty tags c1..c6 of the item and passes it to the callback.
     */
    fun getGameInfo(item: Goods?, callBack: InfoCallBack) {
        val hashMap = HashMap<String, Any>()
        if (!item?.c1.isNullOrEmpty()) hashMap["c1"] = item?.c1!!
        if (!item?.c2.isNullOrEmpty()) hashMap["c2"] = item?.c2!!
        if (!item?.c3.isNullOrEmpty()) hashMap["c3"] = item?.c3!!
        if (!item?.c4.isNullOrEmpty()) hashMap["c4"] = item?.c4!!
        if (!item?.c5.isNullOrEmpty()) hashMap["c5"] = item?.c5!!
        if (!item?.c6.isNullOrEmpty()) hashMap["c6"] = item?.c6!!
        // No request is made when all six tags are null or empty; errors are ignored, so the
        // callback runs only on a non-null success.
        if (hashMap.isEmpty()) return
        api.gameInfo(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(object : RxObserver<GameInfo>(){
            override fun onSuccess(o: GameInfo?) {
                if (o==null) return
                callBack.getGameInfo(o)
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

    private fun recover(id: String?) {

        // The id is whatever goodsId the removed row carried, which may be null.
        val hashMap = hashMapOf<String, Any?>()
        hashMap["id"] = id
        api.hallGoodDel(RxQuest.qb(hashMap))?.subscribeOn(Schedulers.io())?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(object : RxObserver<RxResult>() {
            override fun onSuccess(o: RxResult?) {
                ToastUtils.showShort("收回成功")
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

    private fun grounding(channel: Channel, goodsId: String?) {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["channelId"] = channel.id
        hashMap["goodsId"] = goodsId
        api.hallExamine(RxQuest.qb(hashMap))?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(object : RxObserver<RxResult>() {
                override fun onSuccess(o: RxResult) {
                // Only a success flag appends the channel, with goodsId set to the item id so a
                // later withdrawal has an id to send; otherwise the server's message is shown.
                if(o.isSuccess){
                    ToastUtils.showShort("上架成功")
                    channel.goodsId = goodsId
                    adapter.add(channel)
                }else {
                    ToastUtils.showShort(o.fullMessage())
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

    private fun ableList() {
        val hash = hashMapOf<String, Any?>()
        hash["goodsId"] = goods?.id
        api.ableHallList(RxQuest.qb(hash))?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(
            object : RxObserver<List<AbleList>>(){
                override fun onSuccess(o: List<AbleList>?) {
                    // With no open channels both the showcase and off-shelf buttons are disabled,
                    // and channels keeps its previous contents.
                    if (o.isNullOrEmpty()) {
                        showCase.isEnabled = false;
                        unGrounding.isEnabled = false;
                        return
                    }
                    channels.clear()
                    o.forEach {
                        // Each entry is flattened into a new Channel: id, name and distRatio come
                        // from its channel, serverId and hallName from its server, and distRatio
                        // and hallName sit in the nested Shop.
                        val channel = Channel()
                        val shop = Channel.Shop()
                        channel.id = it.channel?.id
                        channel.serverId = it.server?.id
                        channel.name = it.channel?.name
                        shop.hallName = it.server?.name
                        shop.distRatio = it.channel?.distRatio
                        channel.shop = shop
                        channels.add(channel)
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

    private fun changePrice(price: String) {
        val hash = hashMapOf<String, Any?>()
        hash["id"] = goods?.id
        hash["price"] = price.toDouble()
        // This request builds its own RxApi through RxManager instead of using api.
        RxManager.instance.create(RxApi::class.java)
            .hallGoodsModifyPrice(RxQuest.qb(hash))
            ?.compose(RxSchedulers.dispatchObs())
            ?.to(autoDisposable(from(lifecycle)))
            ?.subscribe(object : RxObserver<RxResult>() {
            override fun onSuccess(o: RxResult) {
                // On success the header shows the new price and the result is set, but the screen
                // stays open; the launcher receives CHANGE and the price once the user leaves. A
                // failed flag shows nothing.
                if (o.isSuccess) {
                    head.upDataPrice(price)
                    val intent = Intent()
                    intent.putExtra(OPERATE_TAG, CHANGE)
                    intent.putExtra(PRICE, price.toDouble())
                    setResult(RESULT_OK, intent)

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

    private fun unGrounding() {
        val hash = hashMapOf<String, Any?>()
        hash["id"] = goods?.id
        api.goodsOffShelf(RxQuest.qb(hash))?.compose(RxSchedulers.dispatchObs())?.to(autoDisposable(from(lifecycle)))?.subscribe(object : RxObserver<RxResult>(){
            override fun onSuccess(o: RxResult) {
               // Only a success flag sets the REMOVE result and closes the screen; a failed flag
               // shows nothing.
               if (o.isSuccess) {
                   val intent = Intent()
                   intent.putExtra(OPERATE_TAG, REMOVE)
                   setResult(RESULT_OK, intent)
                   ActivityUtils.finishActivity(this@ShopDetailActivity)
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

    override fun onClicks(v: View) {
        when(v.id){
            R.id.showCase -> {
                // channels is read at click time, so a picker opened before ableList answers gets
                // an empty or earlier list.
                pop.initList(channels)
                pop.show()
            }
            R.id.changePrice -> popInput?.show()

            R.id.unGrounding -> unGrounding()
        }
    }
}
