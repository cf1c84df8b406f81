// Stand-in for Bubble-Picker's BubblePickerAdapter: the number of bubbles and the item for each.
package com.igalata.bubblepicker.adapter

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerAdapter {
    val totalCount: Int

    fun getItem(position: Int): PickerItem
}
