/*
 * Shows the fragment_sports_black layout with no behaviour of its own, since the view, event, data
 * and click hooks from BaseFragment are all left empty.
 */
package com.rensalia.wayouji.fragments.find.esports

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class SportsBlackFragment : BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_sports_black
    }

    override fun bindView(view: View) {
    }

    override fun bindEvents() {
    }

    override fun initData() {
    }

    override fun onClicks(v: View) {
    }
}
