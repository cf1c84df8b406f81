/*
 * Carries the data for one share action: the link's title, description, image and address, who is
 * sharing, where and how it is shared, what it targets, and which action was taken. Because it
 * implements Serializable, it can be put into a Bundle or Intent extras.
 */
package com.rensalia.wayouji.bean.share

import java.io.Serializable

class ShareBean : Serializable {
    /**
     * 链接标题
     */
    var title: String? = null

    /**
     * 链接描述
     */
    var description: String? = null

    /**
     * 链接图路径
     */
    var imgUrl: String? = null

    /**
     * 链接地址
     */
    var linkUrl: String? = null

    /**
     * 分享用户id
     */
    var userId: String? = null

    var nickname: String? = null

    var headImgUrl: String? = null

    var style: String? = null

    var id: String? = null

    /**
     * 0-社区，1-列表
     */
    var shareTo: Double? = null

    /**
     * 0-微信，1-朋友圈
     */
    var shareToType: String? = null

    /**
     * 目标类型：运动、跑步、每日打卡
     */
    var targetType: String? = null

    /**
     * 目标id
     */
    var targetId: String? = null

    /**
     * 扩展字段
     */
    var extra: String? = null

    /**
     * 0 保存，1分享，2举报
     */
    var action: String? = null
}
