/*
 * Supplies the fragment_hall_esports layout to BaseFragment. Its binding, event, data and click
 * hooks have empty bodies, so the view fields declared below are not assigned in this class.
 */
package com.rensalia.wayouji.ui.hall.up

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rensalia.wayouji.R
import com.rensalia.wayouji.base.BaseFragment

/**
 *
 * @Description:    电竞上架
 */
class HallESportFragment : BaseFragment() {

    /**
     * Reading any lateinit field before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var discountRt: RelativeLayout
    lateinit var discount: TextView
    lateinit var chargingRt: RelativeLayout
    lateinit var charging: TextView
    lateinit var unitPriceRt: RelativeLayout
    lateinit var unitPrice: TextView
    lateinit var rv: RecyclerView
    lateinit var cancel: TextView
    lateinit var up: TextView
    lateinit var capacity: TextView
    lateinit var capacityRt: RelativeLayout


    override fun getLayout(): Int {
        return R.layout.fragment_hall_esports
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
