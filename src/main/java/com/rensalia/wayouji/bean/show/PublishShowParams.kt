package com.rensalia.wayouji.bean.show

/**
 * What a Show post sends when published: `dataType` (2 video, 4 images), the texts, the subject and
 * community, the tags joined by commas, and the uploaded images, video and cover as JSON.
 */
class PublishShowParams {
    var dataType: Int? = null
    var title: String? = null
    var content: String? = null
    var subject: String? = null
    var serverId: String? = null
    var tags: String? = null
    var images: String? = null
    var media: String? = null
    var cover: String? = null
}
