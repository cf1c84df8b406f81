package com.rensalia.wayouji.utils

import android.graphics.Color
import kotlin.random.Random

object ColorUtil {
    /**
     * A new colour on every read: any hue, mid saturation and brightness, so white text on it
     * stays readable.
     */
    val randomColor: Int
        get() = Color.HSVToColor(floatArrayOf(Random.nextInt(360).toFloat(), 0.55f, 0.75f))
}
