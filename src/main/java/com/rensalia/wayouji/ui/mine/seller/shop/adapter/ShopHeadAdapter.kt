/*
 * Fills the single header row of a shop detail list from one Goods record: an image carousel,
 * price, counts, description and game details. Each bind first looks up the child views into the
 * lateinit fields, then hides rows that do not apply to the goods type and fills the rest. Game
 * category names come back through the activity's getGameInfo callback, which writes them onto the
 * shared Goods and then sets the game name and area texts. The activity can later call upDataPrice
 * or discount to change the price text or build a discount label.
 */
package com.rensalia.wayouji.ui.mine.seller.shop.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.alibaba.fastjson.JSON
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.GameInfo
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.User
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.callBack.InfoCallBack
import com.rensalia.wayouji.ui.hall.home.adapter.ImageAdapter
import com.rensalia.wayouji.ui.hall.home.adapter.LinePagerIndicatorDecoration
import com.rensalia.wayouji.ui.mine.seller.shop.ShopDetailActivity
import com.rensalia.wayouji.utils.StrUtil
import java.text.DecimalFormat

class ShopHeadAdapter(private val goods: Goods?, private val activity: ShopDetailActivity) :
    BaseSingleItemAdapter<String, QuickViewHolder>() {

    /**
     * Both are created once per adapter and reused for the carousel on every bind.
     */
    private val helper by lazy { PagerSnapHelper() }
    private val layoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * initView must run before initData, since initData and its helpers read the lateinit view
     * fields and would throw if any were still unset; the item string is not used, all data comes
     * from the constructor's goods.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        initView(holder)
        initData(goods)
    }

    // 组件
    lateinit var rv: RecyclerView
    /**
     * Set from the holder on each bind by initView; upDataPrice also writes price, so it only
     * works after the first bind.
     */
    lateinit var shopLt: LinearLayout
    lateinit var name: TextView
    lateinit var price: TextView
    lateinit var collect: TextView
    lateinit var browse: TextView
    lateinit var introduce: TextView
    lateinit var dnLt: LinearLayout
    lateinit var depreciation: TextView
    lateinit var gameNameLt: LinearLayout
    lateinit var gName: TextView
    lateinit var areaLt: LinearLayout
    lateinit var area: TextView
    lateinit var playLt: LinearLayout
    lateinit var gamePrice: TextView
    lateinit var gameDt: TextView
    lateinit var gameName: TextView
    lateinit var gameAreaLt: LinearLayout
    lateinit var gArea: TextView
    lateinit var gameCy: TextView
    private fun initView(holder: QuickViewHolder) {
        rv = holder.getView(R.id.rv)
        shopLt = holder.getView(R.id.shopLt)
        name = holder.getView(R.id.name)
        price = holder.getView(R.id.price)
        collect = holder.getView(R.id.collect)
        browse = holder.getView(R.id.browse)
        introduce = holder.getView(R.id.introduce)
        dnLt = holder.getView(R.id.dnLt)
        depreciation = holder.getView(R.id.depreciation)
        gameNameLt = holder.getView(R.id.gameNameLt)
        gName = holder.getView(R.id.gName)
        areaLt = holder.getView(R.id.areaLt)
        area = holder.getView(R.id.area)
        playLt = holder.getView(R.id.playLt)
        gamePrice = holder.getView(R.id.gamePrice)
        gameDt = holder.getView(R.id.gameDt)
        gameName = holder.getView(R.id.gameName)
        gameAreaLt = holder.getView(R.id.gameAreaLt)
        gArea = holder.getView(R.id.gArea)
        gameCy = holder.getView(R.id.gameCy)
    }

    /**
     * 信息数据填充
     * @param item Goods?
     */
    private fun initData(item: Goods?) {
        initShow(item)
        initPhoto(item)
        name.text = item?.name
        price.text = "" + item?.price
        val collectStr = context.resources.getString(R.string.collect)
        // Each format string comes from string resources and receives the count or percentage as
        // its only argument.
        collect.text = String.format(collectStr, item?.collectNum)
        val browseStr = context.resources.getString(R.string.browse)
        browse.text = String.format(browseStr, item?.viewNum)
        introduce.text = item?.intro
        val depreciationStr = context.resources.getString(R.string.goods_percentNew)
        depreciation.text = String.format(depreciationStr, item?.percentNew)
        initGame(item)
    }

    /**
     * 排除当前类型不相关组件的显示
     */
    private fun initShow(item: Goods?) {
        // Type 1 hides the discount and play rows, type 2 hides the shop row, and types 3 and 4
        // hide the area, game name and play rows; a null goods or any other type leaves every row
        // as it is.
        when (item?.goodsType) {
            1 -> {
                gone(dnLt)
                gone(playLt)
            }
            2 -> {
                gone(shopLt)
            }
            3 -> {
                gone(areaLt)
                gone(gameNameLt)
                gone(playLt)
            }
            4 -> {
                gone(areaLt)
                gone(gameNameLt)
                gone(playLt)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initGame(item: Goods?) {
        // Example: price 50 with priceMode 1 gives "50元/小时"; any other mode, null included, gives
        // "50元/场".
        gamePrice.text = "" + item?.price + "元/" + way(item?.priceMode)
        activity.getGameInfo(item, object : InfoCallBack {
            override fun getGameInfo(game: GameInfo?) {
                // The callback stores the names on the constructor's goods rather than on item;
                // initData is only called with that same goods, so both refer to one object.
                goods?.gameC1 = game?.c1?.name
                goods?.gameC2 = game?.c2?.name
                goods?.gameC3 = game?.c3?.name
                goods?.gameC4 = game?.c4?.name
                goods?.gameC5 = game?.c5?.name
                goods?.gameC6 = game?.c6?.name
                //组合区服
                val cLs = mutableListOf(goods?.gameC2, goods?.gameC3, goods?.gameC4, goods?.gameC5, goods?.gameC6)
                // Only the non-null names among c2 to c6 are joined with single spaces, so c2 "A",
                // c3 null and c4 "B" give "A B"; c1 stays apart as the game name.
                goods?.gameArea = TextUtils.join(" ", cLs.filterNotNull()).trim()
                gameName.text = goods?.gameC1
                gName.text = goods?.gameC1
                area.text = goods?.gameArea
            }

            override fun getUserInfo(user: User) {
            }
        })

        // For account goods the platform row shows names instead of ids: osType is split by
        // StrUtil.strSplit into id strings, and each id n picks entry n-1 of the plate array, so
        // ids "1" and "3" show the first and third names joined by a comma.
        if (goods?.goodsType == 2) { //2为账号 要名字替换
            val plate = goods.osType
            if (!plate.isNullOrEmpty()) {
                val plateId = StrUtil.strSplit(goods.osType)
                val plateLs = context.resources.getStringArray(R.array.plate)
                val osType = arrayListOf<String>()
                for (pID in plateId) {
                    osType.add(plateLs[pID.toInt() - 1])
                }
                gArea.text = TextUtils.join(",", osType)
            }
        }
        gameCy.text = item?.intro
    }

    /**
     * 详情页的轮播图及数据填充
     * @param goods Goods?
     */
    private fun initPhoto(goods: Goods?) {
        val images = goods?.images
        if (!images.isNullOrEmpty()) {
            // images holds a JSON array parsed into Images objects; entries whose url is null are
            // skipped, so a tapped position indexes the filtered url list that the carousel and
            // the preview share.
            val imageList = JSON.parseArray(images, Images::class.java)
            val image = ArrayList<String>()
            image.clear()
            for (url in imageList) {
                url.url?.let { image.add(it) }
            }
            val imageAdapter = ImageAdapter()
            imageAdapter.submitList(image)
            imageAdapter.setOnItemClickListener { _, _, position ->
                look(position, image)
            }
            // The carousel is wired only when images is non-empty; otherwise the RecyclerView is
            // left without an adapter.
            helper.attachToRecyclerView(rv)
            rv.addItemDecoration(LinePagerIndicatorDecoration()) // 小点指示器
            rv.layoutManager = layoutManager
            rv.adapter = imageAdapter
        }
    }

    /**
     * 根据计价方式返回对应的单位文字
     * @param int Int? 1为按小时，其余为按场
     * @return String
     */
    private fun way(int: Int?): String {
        // Only priceMode 1 maps to the hourly unit; every other value falls through to the
        // per-session unit.
        return if (int == 1) {
            "小时"
        } else {
            "场"
        }
    }

    /**
     * 折扣价格文字的设置
     */
    fun discount(item: Goods): String {
        // Stays empty when discounts is null or empty, so callers get "" rather than a label.
        var discount = ""
        if (!item.discounts.isNullOrEmpty()) {
            val num = StrUtil.strCut(item.discounts, "=")
            val dis = StrUtil.strCutAfter(item.discounts, "=")
            // discounts has the form "count=rate", so "3=0.8" gives num "3" and result 8.0, shown
            // through "#.#" as "8"; a value without "=" or with a non-numeric rate throws.
            val result = dis!!.toDouble() * 10
            discount =
                String.format(context.resources.getString(R.string.game_discount_set), num, DecimalFormat("#.#").format(result))
        }
        return discount
    }

    fun upDataPrice(msg: String) {
        // Appends ".0" to the given text, so "12" becomes "12.0".
        price.text = "$msg.0"
    }

    /**
     * 商城调用-查看放大多张图片
     * @param position Int
     * @param imagePath MutableList<String>
     */
    private fun look(position: Int, imagePath: MutableList<String>) {
        // Opens a full-screen preview of every carousel url, starting at the tapped index, with
        // the download button hidden.
        ImagePreview
            .instance
            .setContext(context)
            .setIndex(position)
            .setImageList(imagePath)
            .setShowDownButton(false)
            .start()
    }

    private fun gone(view: View?) {
        // A null view is ignored; a hidden view stays hidden, since nothing here sets visibility
        // back.
        view?.visibility = View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // The header always inflates item_shop_head_adapter into a QuickViewHolder, whose getView
        // lookups feed initView.
        return QuickViewHolder(R.layout.item_shop_head_adapter, parent)
    }
}
