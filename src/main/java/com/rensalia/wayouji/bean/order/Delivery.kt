/*
 * Carries shipping or in-game delivery details, which Order.getDelivery parses out of the JSON
 * text Order keeps in its delivery field.
 */
package com.rensalia.wayouji.bean.order

/**
 * Every field is nullable and starts as null, so the parser fills only the keys it finds in the
 * JSON.
 */
class Delivery {
    /**
     * 发货方式类型
     * 1普通发货
     * 2号商发货
     */
    var type: Int? = null

    /**
     * 发货-姓名
     */
    var name: String? = null

    /**
     * 发货-手机号码
     */
    var phone: String? = null

    /**
     * 发货-邮寄地址
     */
    var address: String? = null

    /**
     * 发货-游戏名称
     */
    var gameName: String? = null

    /**
     * 发货-游戏大区
     */
    var gameRegion: String? = null

    /**
     * 发货-游戏昵称
     */
    var gameRole: String? = null

    /**
     * 发货-接单玩家游戏昵称
     */
    var merGameRole: String? = null
}
