/*
 * Shows the properties of one Goods object passed in the fragment arguments: newInstance stores it
 * as a Serializable under the goods key, initData reads it back, and initControl copies its fields
 * into text views and toggles two layouts by goods type. The views are looked up in bindView, so
 * that hook must run before initData writes into them. If the arguments or the goods entry are
 * missing, every view keeps its layout default.
 */
package com.rensalia.wayouji.ui.hall.home.adapter.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment
import com.rensalia.wayouji.bean.goods.Goods

/**
 * 展示货品属性
 */
class HallHomeDetailHeadGoodsFragment : BaseFragment() {

    private lateinit var gameArea:TextView
    private lateinit var gameName:TextView
    private lateinit var goodsType:TextView
    private lateinit var goodsIntro:TextView
    private lateinit var tv_depreciation_of_goods:TextView
    private lateinit var llShopDiscount:LinearLayout
    private lateinit var gameLt: LinearLayout

    companion object {
        private const val GOODS = "goods"

        /**
         * Goods may be null; a null entry later makes initBundler return without touching any
         * view.
         */
        fun newInstance(goods: Goods?): HallHomeDetailHeadGoodsFragment {

            val result = HallHomeDetailHeadGoodsFragment()
            val bundle = Bundle(1)
            bundle.putSerializable(GOODS, goods)
            result.arguments = bundle


            return result
        }
    }

    override fun getLayout(): Int = R.layout.fragment_hall_home_detail_head_goods

    override fun bindView(view: View) {
        gameLt = view.findViewById(R.id.gameLt)
        gameName = view.findViewById(R.id.gameName)
        gameArea = view.findViewById(R.id.gameArea)
        goodsType = view.findViewById(R.id.goodsType)
        goodsIntro = view.findViewById(R.id.goodsIntro)
        tv_depreciation_of_goods = view.findViewById(R.id.tv_depreciation_of_goods)
        llShopDiscount = view.findViewById(R.id.ll_shop_discount)
    }

    override fun initData() {
        initBundler()
    }


    /**
     * bundler:传递数据
     */
    private fun initBundler() {
        val bundler = arguments?: return
        // The literal key matches the GOODS constant that newInstance writes under.
        val goods =  bundler.getSerializable("goods")?:return
        initControl(goods as Goods)
    }

    private fun initControl(goods: Goods) {
        /**
         * 货品类型不为1时隐藏游戏布局
         */
        if (goods.goodsType == null || goods.goodsType != 1) {
            gone(gameLt)
        }
        gameName.text = goods.gameC1
        gameArea.text = goods.gameArea
        goodsType.text = goods.gameType()
        goodsIntro.text = goods.intro
        tv_depreciation_of_goods.text = goods.getPercentNew()

        // Complements the earlier check: type 1 shows the game layout and hides the shop discount
        // row, while any other type or null hides the game layout and keeps the discount row
        // visible.
        if (goods.goodsType != null && goods.goodsType == 1) {
            llShopDiscount.visibility = View.GONE
        }
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }


}
