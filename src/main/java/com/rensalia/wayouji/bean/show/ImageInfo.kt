package com.rensalia.wayouji.bean.show

/**
 * An uploaded picture of a Show post, sent as JSON: its URL and size in pixels.
 */
data class ImageInfo(val path: String, val width: Int, val height: Int)
