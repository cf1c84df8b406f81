/*
 * Activity that hands the activity_want_buy_detail layout to its base class and asks for immersive
 * display by returning true from isImmersion.
 */
package com.rensalia.wayouji.ui.mine.wantTobuy

import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseActivity

//求购单详情
class WantBuyDetailActivity:BaseActivity(){
    override fun getLayout() = R.layout.activity_want_buy_detail

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onClicks(v: View) {
        when(v.id){

        }
    }

    override fun isImmersion(): Boolean {
        return true
    }
}
