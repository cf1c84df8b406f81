package com.rensalia.wayouji.bean.show

/**
 * A gift ranking of a Show post (who gave most): one entry per giver with the amount given and the
 * place in the ranking.
 */
class ShowGiftRankListBean {
    var code: Int = 0
    var message: String? = null
    var data: MutableList<Data>? = null

    class Data {
        var user: User? = null
        var amount: Int? = null
        var rank: Int? = null
    }

    class User {
        var nickname: String? = null
        var headImgUrl: String? = null
    }
}
