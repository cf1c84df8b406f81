/*
 * Supplies only its layout resource; bindView, initData, bindEvents and onClicks are left empty,
 * so no data or click handling happens.
 */
package com.rensalia.wayouji.fragments.find.community

import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class CommunityGoodsFragment : BaseFragment() {

    override fun getLayout(): Int =R.layout.fragment_community_goods
    override fun bindView(view: View) {

    }
    override fun initData() {
    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

}
