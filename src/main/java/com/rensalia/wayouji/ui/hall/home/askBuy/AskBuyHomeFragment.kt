/*
 * Provides only its layout resource to BaseFragment; the view, data, event and click hooks are all
 * empty, so nothing is bound or loaded.
 */
package com.rensalia.wayouji.ui.hall.home.askBuy

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class AskBuyHomeFragment: BaseFragment() {
    override fun getLayout(): Int = R.layout.fragment_ask_buy_home

    override fun bindView(view: View) {

    }

    override fun initData() {

    }

    override fun bindEvents() {

    }

    override fun onClicks(v: View) {

    }
}
