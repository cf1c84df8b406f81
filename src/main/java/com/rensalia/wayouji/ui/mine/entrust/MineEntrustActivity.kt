package com.rensalia.wayouji.ui.mine.entrust

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** The entrusts I sent: all, to confirm (state 10), accepted (11), to ship (21), to receive (30). */
class MineEntrustActivity : MineTabsActivity() {
    override val tabs = listOf(
        "全部" to { EntrustSendFragment.newInstance(-1) },
        "待确认" to { EntrustSendFragment.newInstance(10) },
        "已接受" to { EntrustSendFragment.newInstance(11) },
        "待发货" to { EntrustSendFragment.newInstance(21) },
        "待收货" to { EntrustSendFragment.newInstance(30) })

    override fun getLayout(): Int = R.layout.activity_mine_entrust

    override fun getRubric(): String = "我的委托"
}
