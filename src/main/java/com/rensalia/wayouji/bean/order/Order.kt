/*
 * Holds one order record with pricing, payment, income-split, third-party and delivery fields.
 * Every field is nullable and starts as null, so a JSON parser or plain no-arg construction can
 * fill in just the keys it has. Delivery details come in two forms: the flat delivery* fields and
 * a JSON string in delivery, which getDelivery() turns into a Delivery object. payWay,
 * buyerOrderState and sellerOrderState only read fields, so they can be called in any order. They
 * map the numeric payType, pstate and dstate codes to the Chinese labels shown to buyers and
 * sellers.
 */
package com.rensalia.wayouji.bean.order

import com.alibaba.fastjson2.JSON
import com.rensalia.wayouji.utils.MarkUtil
import java.io.Serializable

/**
 * Delivery details are kept as a String rather than a Delivery object, so serializing an Order
 * needs nothing from Delivery; the nested order field is another Order and serializes the same
 * way.
 */
class Order : Serializable {
    /**
     * 订单id
     */
    var id: String? = null

    /**
     * 购买类型(1购买 2租赁 当前购买)
     */
    var buyType: Int? = null

    /**
     * 支付方式列表
     */
    var payTypes: String? = null

    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 接待人id 原创团人员的id或者个人卖家id
     */
    var recId: String? = null

    /**
     * 1为组队 2为个人卖家
     */
    var recType: Int? = null

    /**
     * 订单原价
     */
    var price: Double? = null

    /**
     * 金额
     */
    var amount: Double? = null

    /**
     * 实际支付金额
     */
    var payAmount: Double? = null

    /**
     * 可抵扣优惠卷金额
     */
    var allowance: Double? = null

    /**
     * 优惠券
     */
    var useCouponId: String? = null

    /**
     * 原创团id
     */
    var cpId: String? = null

    /**
     * 渠道商id
     */
    var channelId: String? = null

    /**
     * 系统抽成金额
     */
    var amountSys: Double? = null

    var amountServer: Double? = null

    /**
     * 渠道商抽成金额
     */
    var amountMerchant: Double? = null

    /**
     * 支付单创建时间
     */
    var createTime: String? = null

    /**
     * 条目标识 0-商品 1-点卡充值单 2-保证金充值单 3-冻结预存款充值单
     */
    var targetType: Int? = null

    /**
     * 商品id
     */
    var targetId: String? = null

    var targetId2: String? = null

    /**
     * 评价
     */
    var evt: String? = null

    /**
     * 发放奖斗豆
     */
    var prizeDou: String? = null

    /**
     * 数量
     */
    var num: Int? = null

    /**
     * 发布时间
     */
    var publishTime: String? = null

    /**
     * 游戏角色
     */
    var gameRole: String? = null

    /**
     * 游戏大区
     */
    var gameRegion: String? = null

    /**
     * 支付单号
     */
    var orderId: String? = null

    /**
     * 订单状态
     */
    var state: Int? = null

    /**
     * 开通代充之前，购买该商品最大的订单编号
     */
    var fstbOrderId: String? = null

    /**
     * 优惠券领取赠送 次数
     */
    var preferential: String? = null

    /**
     * 支付单过期时间
     */
    var expireTime: String? = null

    /**
     * 支付方式(201微信支付 311支付宝支付)
     */
    var payType: Int? = null

    /**
     * 分销商品一级模式下，渠道商自定义加价
     */
    var royalty: String? = null

    var svrDistRatio: Double? = null

    var sysDistRatio: Double? = null

    /**
     * 生成支付链接时系统默认分销比例
     */
    var alwRatio: Double? = null

    /**
     * 分销收益
     */
    var distServer: Double? = null

    /**
     * 发放第三方分销收益
     */
    var distSystem: Double? = null

    /**
     * 发放渠道商分销收益
     */
    var distMerchant: Double? = null

    /**
     * 支付单删除标识【0否，1是】
     */
    var delFlag: Int? = null

    /**
     * 游戏id
     */
    var game: String? = null

    /**
     * 资源类型0:游戏1:非游戏2:网文3:长视频4:短视频5:音频
     */
    var resType: String? = null

    /**
     * 目标背景图（商品图）
     */
    var cover: String? = null

    /**
     * 目标标题（商品名）
     */
    var name: String? = null

    /**
     * 介绍
     */
    var intro: String? = null

    /**
     * 商品id
     */
    var goodsId: String? = null

    /**
     * 服务器id
     */
    var serverId: String? = null

    /**
     * 第三方接单生成token时，带入用于与openapi联调的参数
     */
    var extra: String? = null

    /**
     * 第三方接单生成token时，带入用于通知回调时与openapi联调的参数
     */
    var thirdExtra: String? = null
        /**
         * Only code inside Order can assign this property; outside code can read it but not set
         * it.
         */
        private set

    /**
     * 第三方订单号
     */
    var thirdOrderId: String? = null

    /**
     * 第三方接单对外订单过期的时间
     */
    var thirdExpireTime: String? = null

    /**
     * 接单最后一步主动调用通知第三方时返回的内容
     */
    var thirdResult: String? = null

    /**
     * 接单最后一步主动调用通知第三方时返回的时间
     */
    var thirdResultTime: String? = null

    /**
     * 订单数据
     */
    var order: Order? = null

    /**
     * 支付状态：0、1未支付，2已支付，4已超时
     */
    var pstate: Int? = null

    /**
     * 头像存放地址标识码
     */
    var headImgUrl: String? = null

    /**
     * 备注
     */
    var note: String? = null

    /**
     * 发货状态：0、1待发货，2已发货，3已完成
     */
    var dstate: Int? = null

    /**
     * 商品封面
     */
    var goodsCover: String? = null

    /**
     * 商品名字
     */
    var goodsName: String? = null

    /**
     * 商品信息
     */
    var goodsInfo: String? = null

    /**
     * 支付时间
     */
    var payTime: String? = null

    /**
     * 订单完成时间
     */
    var completeTime: String? = null

    /**
     * 待付尾款截止时间
     */
    var payExpireTime: String? = null

    /**
     * 自动确认收货时间
     */
    var autoReceiveTime: String? = null

    /**
     * 确认收货时间
     */
    var confirmedTime: String? = null

    /**
     * 收货时间
     */
    var receivedTime: String? = null

    /**
     * 待发货时间
     */
    var deliveryTime: String? = null

    /**
     * 卖家昵称
     */
    var nickname: String? = null

    /**
     * 发货信息Delivery JSON字符串
     */
    var delivery: String? = null
        /**
         * The getter is renamed on the JVM because getDelivery() below would otherwise have the
         * same JVM signature as this property's getter. From Java, getDelivery_2() returns the raw
         * text and getDelivery() returns the parsed object. getDelivery() returns null for a null
         * or empty string. Otherwise it parses a new Delivery on every call, so edits to the
         * returned object never reach this string. Nothing catches an exception if the text does
         * not parse.
         */
        @JvmName("getDelivery_2") get

    /**
     * 发货id
     */
    var deliveryId: String? = null

    /**
     * 发货-姓名
     */
    var deliveryName: String? = null

    /**
     * 发货-手机号码
     */
    var deliveryPhone: String? = null

    /**
     * 发货-邮寄地址
     */
    var deliveryAddress: String? = null

    /**
     * 发货-游戏名称
     */
    var deliveryGameName: String? = null

    /**
     * 发货-游戏大区
     */
    var deliveryGameRegion: String? = null

    /**
     * 发货-游戏昵称
     */
    var deliveryGameRole: String? = null

    /**
     * 发货方式类型
     * 1普通发货
     * 2号商发货
     */
    var deliveryType: Int? = null

    /**
     * 退款原因
     */
    var refundReason: String? = null

    /**
     * 退款状态
     */
    var refundState: Int? = null

    /**
     * 退款发起时间
     */
    var refundStartTime: String? = null

    /**
     * 退款完成时间
     */
    var refundCompleteTime: String? = null

    /**
     * 获取支付方式名称
     */
    fun payWay(): String {
        // Compares against MarkUtil's constants rather than literal codes. For example, a payType
        // equal to MarkUtil.PAY_AL yields "支付宝支付".
        if (payType != null) {
            when (payType) {
                MarkUtil.PAY_WAY_WECHAT -> return "微信支付"
                MarkUtil.PAY_AL -> return "支付宝支付"
            }
        }
        // Reached when payType is null or matches neither constant, so callers get an empty label
        // rather than null.
        return ""
    }

    /**
     * 获取收货数据
     */
    fun getDelivery(): Delivery? =
        if (delivery.isNullOrEmpty()) null else JSON.parseObject(
            delivery,
            Delivery::class.java
        )

    /**
     * 获取买家订单状态
     */
    fun buyerOrderState(): String {
        // pstate 0 and 1 both mean unpaid and give the same "去支付" prompt. A null or unlisted
        // pstate falls through to the empty string at the end.
        when (pstate) {
            0 -> return "去支付"
            1 -> return "去支付"
            2 -> {
                // Once paid, the label depends on dstate. For example, pstate 2 with dstate 2
                // (shipped) gives "确认收货", prompting the buyer to confirm receipt. A null or
                // unlisted dstate matches no branch and falls through to "".
                if (dstate == 0 || dstate == 1) {
                    return "待发货"
                } else if (dstate == 2) {
                    return "确认收货"
                } else if (dstate == 3) {
                    return "已完成"
                }
            }
            // Only buyers get a distinct timed-out label; the seller view folds this case into
            // "未支付".
            4 -> return "已超时"
        }
        return ""
    }

    /**
     * 获取卖家订单状态
     */
    fun sellerOrderState(): String {
        // Every pstate except 2 lands here, including null and 4. So an order with pstate 4 reads
        // "未支付" to the seller but "已超时" to the buyer.
        if (pstate != 2) {
            return "未支付"
        }
        // Same dstate grouping as the buyer view, worded as seller actions: 0 or 1 asks the seller
        // to ship.
        when (dstate) {
            0, 1 -> return "去发货"
            2 -> return "已发货"
            3 -> return "已完成"
        }
        // A paid order with a null or unlisted dstate gets an empty label.
        return ""
    }
}
