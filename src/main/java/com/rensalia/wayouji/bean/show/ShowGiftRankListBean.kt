package com.rensalia.wayouji.bean.show

/**
 * A gift ranking of a Show: each row is a giver (or receiver) with the total amount given and its
 * place in the ranking.
 */
data class ShowGiftRankListBean(
    val code: Int = 0,
    val data: MutableList<Data>? = null,
    val message: String? = null
) {
    data class Data(
        val amount: Int = 0,
        val rank: Int = 0,
        val user: ShowGiftRecordBean.Data.RecordBean.User? = null
    )
}
