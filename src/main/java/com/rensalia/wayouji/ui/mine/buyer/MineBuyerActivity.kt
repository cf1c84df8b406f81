package com.rensalia.wayouji.ui.mine.buyer

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** My purchases: all orders, waiting to ship (dstate 0,1), shipped (2) and finished (3). */
class MineBuyerActivity : MineTabsActivity() {
    override val tabs = listOf(
        "全部" to { MineBuyerFragment.newInstance(-1) },
        "待发货" to { MineBuyerFragment.newInstance(0) },
        "待收货" to { MineBuyerFragment.newInstance(2) },
        "已完成" to { MineBuyerFragment.newInstance(3) })

    override fun getLayout(): Int = R.layout.activity_mine_buyer

    override fun getRubric(): String = "我买到的"
}
