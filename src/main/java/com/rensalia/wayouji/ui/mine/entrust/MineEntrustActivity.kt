package com.rensalia.wayouji.ui.mine.entrust

import androidx.fragment.app.Fragment
import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** The entrusts I sent: all, to confirm (state 10), accepted (11), to ship (21), to receive (30). */
class MineEntrustActivity : MineTabsActivity() {
    override val tabs = entrustTabs { EntrustSendFragment.newInstance(it) }

    override fun getLayout(): Int = R.layout.activity_mine_entrust

    override fun getRubric(): String = "我的委托"
}

/** The entrust lists' tabs, each a page of that state: all (-1), 10, 11, 21 and 30. */
internal fun entrustTabs(page: (Int) -> Fragment) =
    listOf("全部" to -1, "待确认" to 10, "已接受" to 11, "待发货" to 21, "待收货" to 30).map { (title, state) -> title to { page(state) } }
