/*
 * Holds a mutable set of login response and account fields: status, tokens and expiry, identity
 * and profile, verification id and followed users. Every field is nullable except code, which
 * defaults to 0.
 */
package com.rensalia.wayouji.bean

/**
 * wf_token and token are stored separately. Nothing in this class links the two tokens or checks
 * expire against the current time.
 */
class Login {
    /**
     * 接口返回信息
     */
    var message: String? = null
    /**
     * 接口返回码
     */
    var code = 0
    /**
     * 请求接口的token
     */
    var wf_token: String? = null
    /**
     * 是否新用户
     */
    var new_user: Int? = null
    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 获取验证码的id
     */
    var onceId: String? = null

    /**
     * 关注的用户
     */
    var followeds: List<String>? = null

    /**
     * 密码
     */
    var password: String? = null

    /**
     * 头像
     */
    var headImgUrl: String? = null

    /**
     * 昵称
     */
    var nickname: String? = null

    /**
     * unionId
     */
    var unionId: String? = null

    /**
     * 用户类型
     */
    var type: String? = null

    /**
     * 登录token
     */
    var token: String? = null

    /**
     * 过期时间
     */
    var expire: String? = null
}
