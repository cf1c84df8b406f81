/*
 * Supplies fragment_assistance as its layout through BaseFragment's getLayout and leaves every
 * other BaseFragment hook it overrides empty.
 */
package com.rensalia.wayouji.ui.channel.assistance

import android.view.View

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class AssistanceFragment : BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_assistance
    }

    override fun initData() {

    }

    override fun bindEvents() {

    }

    override fun bindView(view: View) {

    }

    override fun onClicks(v: View) {

    }
}
