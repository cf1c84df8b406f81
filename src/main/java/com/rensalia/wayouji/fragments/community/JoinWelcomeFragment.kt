/*
 * Shows the fragment_join_welcome layout and leaves every BaseFragment hook empty, so it binds no
 * views, events, data or clicks.
 */
package com.rensalia.wayouji.fragments.community

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class JoinWelcomeFragment : BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_join_welcome
    }

    override fun bindView(view: View) {}
    override fun bindEvents() {}
    override fun initData() {}
    override fun onClicks(v: View) {}
}
