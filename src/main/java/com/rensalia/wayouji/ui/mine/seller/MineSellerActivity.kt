package com.rensalia.wayouji.ui.mine.seller

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** My selling: my listings, then the sold orders: all, to ship (dstate 0), shipped (2), finished (3). */
class MineSellerActivity : MineTabsActivity() {
    override val tabs = listOf(
        "我的商品" to { MineSellerFragment() },
        "全部" to { MineSellerOtherFragment.newInstance(-1) },
        "待发货" to { MineSellerOtherFragment.newInstance(0) },
        "已发货" to { MineSellerOtherFragment.newInstance(2) },
        "已完成" to { MineSellerOtherFragment.newInstance(3) })

    override fun getLayout(): Int = R.layout.activity_mine_seller

    override fun getRubric(): String = "我卖出的"
}
