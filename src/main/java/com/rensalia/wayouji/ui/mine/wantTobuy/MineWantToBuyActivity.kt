package com.rensalia.wayouji.ui.mine.wantTobuy

import com.rensalia.wayouji.R
import com.rensalia.wayouji.ui.mine.MineTabsActivity

/** My want-to-buy requests (quotation purchases, budgets, closed ones) and the quotations received and made. */
class MineWantToBuyActivity : MineTabsActivity() {
    override val tabs = listOf(
        "报价采购" to { WantBuyFragment.newInstance(0) },
        "预算" to { WantBuyFragment.newInstance(1) },
        "已结束" to { WantBuyFragment.newInstance(2) },
        "收发报价" to { QuotationFragment() })

    override fun getLayout(): Int = R.layout.activity_mine_want_to_buy

    override fun getRubric(): String = "我的求购"
}
