/*
 * Gson model for one feature entry: title, intro and background image.
 */
package com.rensalia.wayouji.vip

data class Feature(
    val title: String,
    val intro: String,
    val bgImg: String
)
