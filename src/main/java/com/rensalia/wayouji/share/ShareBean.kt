/*
 * Holds one share record as mutable nullable properties. Every field starts as null, and all are
 * strings except the integer delFlag, so callers must handle any field being absent.
 */
package com.rensalia.wayouji.share

class ShareBean {
    var id: String? = null
    var userId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var nickname: String? = null
    var headImgUrl: String? = null
    var title: String? = null
    var description: String? = null
    var style: String? = null
    var imgUrl: String? = null
    var linkUrl: String? = null
    var action: String? = null
    var extra: String? = null
    var remarks: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var delFlag: Int? = null
}
