/*
 * Holds a customer-service question record as a mutable object. Every field is nullable and starts
 * as null, so an instance can be created empty and filled in field by field.
 */
package com.rensalia.wayouji.bean

/**
 * This is a plain class rather than a data class, so two instances with identical fields are not
 * equal under ==. userType looks only at buyer and ignores every other field.
 */
class KfQuestion {
    /**
     * 上传的截图
     * */
    var images: String? = null

    /**
     * 详细问题描述
     * */
    var content: String? = null

    /**
     * 创建时间
     * */
    var createTime: String? = null

    /**
     * 所在市
     * */
    var area: String? = null

    /**
     * 处理客服名称
     * */
    var csNickname: String? = null

    /**
     * 客服 id
     * */
    var csId: String? = null

    /**
     * 手机号
     * */
    var phone: String? = null

    /**
     * 订单id
     * */
    var orderId: String? = null

    /**
     * 提交用户获取到的用户类型
     * */
    var buyer: Int? = null

    /**
     * id
     * */
    var id: String? = null

    /**
     * 问题状态
     * */
    var state: Int? = null

    /**
     * 提交问题的用户 id
     * */
    var userId: String? = null

    /**
     * 问题类型
     * */
    var type: String? = null

    /**
     * 提交问题的 ip
     * */
    var ip: String? = null

    /**
     * 0 为买家，其余（含空）为卖家
     * */
    fun userType(): String = if (buyer == null || buyer != 0) {
        "卖家"
    } else "买家"
}
