/*
 * Describes one page of collected items: paging counters plus a list of CollectBean entries. Each
 * entry holds a target reference and several optional payload objects typed from other bean
 * packages.
 */
package com.rensalia.wayouji.bean

import com.rensalia.wayouji.bean.community.ResLiveData
import com.rensalia.wayouji.bean.find.Recommend
import com.rensalia.wayouji.bean.forum.ForumCard
import com.rensalia.wayouji.bean.goods.Goods
import com.rensalia.wayouji.bean.user.UserInfo

class CollectListBean {

    /**
     * A fresh page reads pageNo 1 and pageSize 20; pageCount, total and list stay null until
     * assigned.
     */
    var pageNo = 1
    var pageSize = 20
    var pageCount: Int? = null
    var total: Int? = null
    var list: List<CollectBean>? = null

    class CollectBean {
        var id: String? =null
        var targetType: Int? = null
        var targetId: String? = null
        var goodsType: Int? = null
        var goodsUsage: Int? = null
        var userId: String? = null
        var targetUser: UserInfo? = null

        /**
         * show and plazaItem share the Recommend type but are separate fields, so both can be set
         * or left null independently.
         */
        var show: Recommend? = null
        var plazaItem: Recommend? = null

        var ewu: ForumCard? = null
        var goods: Goods? = null
        var liveLink: ResLiveData? = null
        var state: Int? = null
        /**
         * num is non-null and starts at 0, unlike the nullable counters above.
         */
        var num = 0
    }
}
