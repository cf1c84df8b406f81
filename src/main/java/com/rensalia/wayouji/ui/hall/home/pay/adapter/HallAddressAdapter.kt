/*
 * Binds Address items to rows inflated from item_hall_address_adapter, showing the name, the
 * phone, and the region and detailed address joined into one line.
 */
package com.rensalia.wayouji.ui.hall.home.pay.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rensalia.wayouji.R
import com.rensalia.wayouji.bean.Address

class HallAddressAdapter : BaseQuickAdapter<Address, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Address?) {
        val name = holder.getView<TextView>(R.id.name);
        val phone = holder.getView<TextView>(R.id.phone);
        val address = holder.getView<TextView>(R.id.address);
        // If the item is null, the text is set to null, and the TextView shows it as empty.
        name.text = item?.name
        phone.text = item?.phone
        // The parts are joined with no separator, so "Area" and "Road 1" become "AreaRoad 1". A
        // null part appears as the literal "null".
        address.text = "${item?.region}${item?.address}"
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_address_adapter, parent)
    }
}
