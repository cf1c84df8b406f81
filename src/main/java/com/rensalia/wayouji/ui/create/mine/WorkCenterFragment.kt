/*
 * Supplies the work-center layout to BaseFragment; its view binding, data, event and click hooks
 * are all empty, so the screen only shows static layout.
 */
package com.rensalia.wayouji.ui.create.mine

import android.view.View
import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

class WorkCenterFragment : BaseFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_work_center
    }

    override fun bindView(view: View) {
    }

    override fun initData() {

    }

    override fun bindEvents() {
    }

    override fun onClicks(v: View) {
    }

}
