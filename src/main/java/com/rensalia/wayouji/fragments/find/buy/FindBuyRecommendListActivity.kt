/*
 * Shows the activity_find_buy_recommend_list layout and reports immersion as enabled to
 * BaseActivity; its list, data, view and click hooks have empty bodies.
 */
package com.rensalia.wayouji.fragments.find.buy

import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

class FindBuyRecommendListActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_find_buy_recommend_list
    }


    private fun initList() {

    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun onClicks(v: View) {

    }

    override fun isImmersion(): Boolean {
        return true
    }
}
