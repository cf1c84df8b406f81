package com.rensalia.wayouji.bean.hall

/**
 * 游戏可下单频道清单
 */
class AbleList {
    /**
     * Both parts default to null and stay null until assigned, so callers must check them before
     * reading channel or server fields.
     */
    var channel: Channel? = null
    var server: Server? = null

    class Channel {
        var distRatio: Double? = null  //发行比例
        var gameId: String? = null  //游戏id
        var goodsType: String? = null  //商品类型
        var id: String? = null  //channel id
        var name: String? = null  //channel名
    }

    class Server {
        var iconUrl: String? = null
        var id: String? = null  //server id
        var name: String? = null  //server名
        var shopName: String? = null  //店铺名
    }
}
