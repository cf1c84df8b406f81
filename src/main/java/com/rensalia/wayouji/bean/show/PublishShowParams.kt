package com.rensalia.wayouji.bean.show

/**
 * The fields of a Show post as the publish screen collects them (dataType 1 pictures, 2 a video;
 * images, cover and tags as the JSON or text the request sends).
 */
class PublishShowParams {
    var dataType: Int? = null
    var title: String? = null
    var content: String? = null
    var subject: String? = null
    var serverId: String? = null
    var images: String? = null
    var tags: String? = null
    var media: String? = null
    var cover: String? = null
}
