/*
 * Supplies its layout resource to BaseFragment; every other hook is empty, so the screen shows
 * only what the layout itself defines.
 */
package com.rensalia.wayouji.ui.hall.home.adapter.fragments

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class HallHomeDetailHeadFlowFragment : BaseFragment() {


    override fun getLayout(): Int = R.layout.fragment_hall_home_detail_head_flow

    override fun bindView(view: View) {

    }

    override fun initData() {

    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }


}
