package com.rensalia.wayouji.bean.show

/**
 * The answer to a like (zan) of a Show: `state` 1 when it is now liked, `num` the new like count.
 */
data class ShowZanBean(
    val code: Int = 0,
    val data: Data = Data(),
    val message: String? = null
) {
    data class Data(
        val state: Int = 0,
        val num: Int = 0
    )
}
