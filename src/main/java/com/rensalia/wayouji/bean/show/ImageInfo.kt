package com.rensalia.wayouji.bean.show

/** One uploaded image (or video) of a Show post: its URL and size, sent as JSON. */
data class ImageInfo(
    val path: String,
    val width: Int,
    val height: Int
)
