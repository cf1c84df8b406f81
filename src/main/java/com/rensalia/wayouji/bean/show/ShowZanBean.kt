package com.rensalia.wayouji.bean.show

/**
 * Answer of a like on a Show post: data.state 1 when the post is now liked, data.num the likes it
 * has.
 */
class ShowZanBean {
    var code: Int = 0
    var message: String? = null
    var data: Data = Data()

    class Data {
        var state: Int = 0
        var num: Int = 0
    }
}
