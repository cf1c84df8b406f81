/*
 * Builds the list of payment options (WeChat and Alipay) to offer from a configured set of pay-way
 * codes. Pay itself is a mutable holder of id, display name, icon and type key. initList turns the
 * input into text, splits it with StrUtil.strSplit, checks the result for known codes, and returns
 * fresh Pay entries in a fixed order.
 */
package com.rensalia.wayouji.bean

import com.blankj.utilcode.util.LogUtils
import com.rensalia.wayouji.utils.StrUtil

import java.util.ArrayList

class Pay constructor() {
    var id // id
            : Int? = null
    var way // 支付方式
            : String? = null
    var icon //图标
            : String? = null
    var type // wx:微信 zfb:支付宝
            : String? = null

    /**
     * The convenience constructor takes a non-null type, while the property itself stays nullable.
     */
    constructor(id: Int?, way: String?, icon: String?, type: String) : this() {
        this.id = id
        this.way = way
        this.icon = icon
        this.type = type
    }

    /**
     * 数据 动态配置
     *
     * @param payWays 支付方式
     * @return list
     */
    fun initList(payWays: Any?): List<Pay> {
        // payWays may be any object; its toString() text is what gets split, so a number and its
        // string form give the same split.
        val paysSplit = StrUtil.strSplit(payWays.toString())
        LogUtils.d("支付方式code: " + paysSplit)
        val list: MutableList<Pay> = ArrayList()
        list.clear()
        val weixin = Pay(211, "微信", "", "wx")
        val zfb = Pay(311, "支付宝", "", "zfb")
        // Each option is added at most once, WeChat before Alipay, whichever code matched; e.g. a
        // split holding "21" and "300" yields [WeChat(211), Alipay(311)].
        if (paysSplit.contains("201") || paysSplit.contains("200") || paysSplit.contains("21")) {
            list.add(weixin)
        }
        if (paysSplit.contains("311") || paysSplit.contains("300") || paysSplit.contains("22")) {
            list.add(zfb)
        }
        // This compares against the Int 0, so only an integer 0 enables both options; a String "0"
        // does not match here.
        if (payWays == 0) {
            list.add(weixin)
            list.add(zfb)
        }
        LogUtils.d("list size: " + list.size)
        return list
    }
}
