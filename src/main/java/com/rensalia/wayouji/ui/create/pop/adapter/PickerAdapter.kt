package com.rensalia.wayouji.ui.create.pop.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * The items of a picker wheel, in the given order; the wheel draws each one's toString().
 */
class PickerAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    fun indexOf(item: T): Int = items.indexOf(item)
}
