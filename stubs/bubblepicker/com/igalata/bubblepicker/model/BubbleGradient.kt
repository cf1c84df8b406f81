// Stand-in for Bubble-Picker's BubbleGradient: a bubble's fill, from startColor to endColor along direction.
package com.igalata.bubblepicker.model

class BubbleGradient(val startColor: Int, val endColor: Int, val direction: Int = HORIZONTAL) {
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
