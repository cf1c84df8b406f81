// Stand-in for Bubble-Picker's PickerItem: what one bubble shows (textSize in sp).
package com.igalata.bubblepicker.model

import android.graphics.Typeface

class PickerItem {
    var title: String? = null
    var textColor: Int? = null
    var textSize: Float = 14f
    var typeface: Typeface = Typeface.DEFAULT
    var gradient: BubbleGradient? = null
}
