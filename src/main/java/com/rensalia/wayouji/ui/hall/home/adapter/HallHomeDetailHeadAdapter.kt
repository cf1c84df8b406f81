/*
 * Builds the single header row of a goods detail screen from the Goods passed to the constructor,
 * and ignores the String item the adapter holds. Each bind first looks up every view into the
 * lateinit fields, then hides sections by goods type, then fills the texts, the horizontal image
 * pager and the game price and platform lines. Tapping an image opens a full-screen preview at
 * that index. The public discount method formats a discount string with this adapter's context and
 * is not called from the bind path.
 */
package com.rensalia.wayouji.ui.hall.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import cc.shinichi.library.ImagePreview

import com.alibaba.fastjson.JSON
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Images
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.ui.hall.home.HallHomeDetailActivity
import com.rensalia.wayouji.utils.StrUtil

import java.text.DecimalFormat

class HallHomeDetailHeadAdapter(private val goods: Goods?, private val activity: HallHomeDetailActivity) :
    BaseSingleItemAdapter<String, QuickViewHolder>() {

    private val ways by lazy { context.resources.getStringArray(R.array.way).toMutableList() }

    /**
     * Each of these is assigned in initView on every bind and holds the views of the latest bind;
     * reading one before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var rv: RecyclerView
    lateinit var name: TextView
    lateinit var price: TextView
    lateinit var collect: TextView
    lateinit var browse: TextView
    lateinit var area: TextView
    lateinit var introduce: TextView
    lateinit var depreciation: TextView
    lateinit var dnLt: LinearLayout
    lateinit var gameNiceLt: LinearLayout
    lateinit var gameNice: TextView
    lateinit var areaLt: LinearLayout
    private lateinit var shopLt: LinearLayout
    lateinit var playLt: LinearLayout
    private lateinit var gamePrice: TextView
    lateinit var gameDt: TextView
    lateinit var gameName: TextView
    lateinit var gameArea: TextView
    lateinit var gameCy: TextView
    lateinit var payWay: TextView
    lateinit var sendWay: TextView

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_home_detail_head_adapter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        // initView has to run first, because initControl and everything it calls read the lateinit
        // view fields.
        initView(holder)
        initControl()
    }

    private fun initView(holder: QuickViewHolder) {
        rv = holder.getView(R.id.rv)
        name = holder.getView(R.id.name)
        price = holder.getView(R.id.price)
        collect = holder.getView(R.id.collect)
        browse = holder.getView(R.id.browse)
        area = holder.getView(R.id.area)
        introduce = holder.getView(R.id.introduce)
        depreciation = holder.getView(R.id.depreciation)
        dnLt = holder.getView(R.id.dnLt)
        gameNiceLt = holder.getView(R.id.gameNiceLt)
        gameNice = holder.getView(R.id.gameNice)
        areaLt = holder.getView(R.id.areaLt)
        shopLt = holder.getView(R.id.shopLt)
        playLt = holder.getView(R.id.playLt)
        gamePrice = holder.getView(R.id.gamePrice)
        gameDt = holder.getView(R.id.gameDt)
        gameName = holder.getView(R.id.gameName)
        gameArea = holder.getView(R.id.gameArea)
        gameCy = holder.getView(R.id.gameCy)
        payWay = holder.getView(R.id.payWay)
        sendWay = holder.getView(R.id.sendWay)
    }

    private fun initControl() {
        // Type 1 hides the play and dn sections, 2 hides the shop section, and 3 and 4 hide the
        // play, area and game-nice sections. A null or other type hides nothing, and nothing here
        // sets a view back to VISIBLE.
        when (goods?.goodsType) {
            1 -> {
                gone(playLt)
                gone(dnLt)
            }
            2 -> {
                gone(shopLt)
            }
            3, 4 -> {
                gone(playLt)
                gone(areaLt)
                gone(gameNiceLt)
            }
        }
        initData(goods)
    }

    private fun initData(item: Goods?) {
        initPhoto(item)
        name.text = item?.name
        price.text = item?.price.toString()
        // The counts and the percentage go through string-resource templates, so those templates
        // decide how each value is shown.
        collect.text = String.format(context.resources.getString(R.string.collect), item?.collectNum)
        browse.text = String.format(context.resources.getString(R.string.browse), item?.viewNum)
        introduce.text = item?.intro
        depreciation.text = String.format(context.resources.getString(R.string.goods_percentNew), item?.percentNew)
        payWay.text = item?.payWay()
        sendWay.text = item?.sendWay()
        initGame(item)
    }

    private fun initGame(item: Goods?) {
        // Appends the unit from way: price 30 with priceMode 1 gives "30元/小时", and any other mode,
        // null included, gives "30元/场".
        gamePrice.text = item?.price.toString() + "元/" + way(item?.priceMode)
        // Branches on goods rather than item; they are the same object because initControl passes
        // goods in.
        when (goods?.goodsType) {
            2 -> {
                val plates = goods?.osType
                if (!plates.isNullOrEmpty()) {
                    // Each piece that StrUtil.strSplit returns is read as a 1-based index into the
                    // plate array, so "1,3" shows entries 0 and 2 joined by a comma. A non-numeric
                    // piece or an index out of range throws.
                    val plateList = StrUtil.strSplit(plates)
                    val plate = context.resources.getStringArray(R.array.plate)
                    val showList = mutableListOf<String>()
                    plateList.forEach {
                        showList.add(plate[it.toInt() - 1])
                    }
                    gameArea.text = TextUtils.join(",", showList)
                    // gameArea and gameName are set only for type 2 with a non-empty osType;
                    // otherwise they keep what the layout or an earlier bind left.
                    gameName.text = goods?.gameC1 + " - " + TextUtils.join(",", showList)
                }
            }
        }
        gameCy.text = item?.intro
    }

    private fun initPhoto(item: Goods?) {
        // images holds a JSON array of Images, and entries with a null url are skipped. The click
        // handler indexes the same list that was submitted, so the preview matches the page
        // tapped. With null or empty images the pager is not set up.
        if (!item?.images.isNullOrEmpty()) {
            val imagesList = JSON.parseArray(item?.images, Images::class.java)
            val imagePathList: MutableList<String> = ArrayList()
            for (item1 in imagesList) {
                item1.url?.let { imagePathList.add(it) }
            }
            val imageAdapter = ImageAdapter()
            imageAdapter.submitList(imagePathList)
            imageAdapter.setOnItemClickListener { _, _, position: Int ->
                look(position, imagePathList)
            }
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val snapHelper: SnapHelper = PagerSnapHelper()
            // Decoration and manager are attached on every bind, so a rebind adds another
            // indicator decoration; a snap helper is attached only when the rv has none.
            if (rv.onFlingListener == null) snapHelper.attachToRecyclerView(rv)
            rv.addItemDecoration(LinePagerIndicatorDecoration())
            rv.layoutManager = layoutManager
            rv.adapter = imageAdapter
        }
    }

    private fun way(priceMode: Int?): String {
        // Only priceMode 1 picks the hourly label; everything else, null included, picks the other
        // one.
        return when (priceMode) {
            1 -> "小时"
            else -> "场"
        }
    }

    /**
     * Expects discounts like "hours=rate"; a rate of 0.8 times 10 is 8 and 0.85 is 8.5, formatted
     * with one decimal at most. A missing "=" part or a non-numeric rate throws.
     */
    fun discount(item: Goods?): String {
        if (!item?.discounts.isNullOrEmpty()) {
            val hour: String? = StrUtil.strCut(item?.discounts!!, "=")
            val scale: Double = StrUtil.strCutAfter(item.discounts!!, "=")!!.toDouble() * 10
            return String.format(
                context.resources.getString(R.string.game_discount_set),
                hour,
                DecimalFormat("#.#").format(scale)
            )
        }
        // Null or empty discounts give an empty string instead of the formatted template.
        return ""
    }

    private fun look(pos: Int, paths: MutableList<String>) {
        // Starts the preview at the tapped index over the full url list, with the download button
        // hidden.
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(pos)
            .setImageList(paths)
            .setShowDownButton(false)
            .start()
    }

    private fun gone(view: View?) {
        // Takes null without complaint and only ever hides a view, never restores it.
        view?.visibility = View.GONE
    }
}
