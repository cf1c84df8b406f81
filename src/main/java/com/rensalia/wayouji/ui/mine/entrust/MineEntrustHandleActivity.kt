package com.rensalia.wayouji.ui.mine.entrust

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** The entrusts sent to me to handle: all, to confirm (state 10), accepted (11), to ship (21), to receive (30). */
class MineEntrustHandleActivity : MineTabsActivity() {
    override val tabs = entrustTabs { EntrustAcceptFragment.newInstance(it) }

    override fun getLayout(): Int = R.layout.activity_mine_entrust_handle

    override fun getRubric(): String = "委托处理"
}
