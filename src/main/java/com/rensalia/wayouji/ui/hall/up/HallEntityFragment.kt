/*
 * Supplies the fragment_hall_entity layout to BaseFragment. Every hook here is empty, so the four
 * lateinit view fields stay unassigned, and reading one throws
 * UninitializedPropertyAccessException.
 */
package com.rensalia.wayouji.ui.hall.up

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

/**
 *
 * @Description:     实体商品
 */
class HallEntityFragment : BaseFragment() {
    lateinit var labelRt: RelativeLayout
    lateinit var label: TextView
    lateinit var depreciationRt: RelativeLayout
    lateinit var depreciation: TextView

    override fun getLayout(): Int {
        return R.layout.fragment_hall_entity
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
