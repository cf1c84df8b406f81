/*
 * Holds a background image reference and its list of Feature entries.
 */
package com.rensalia.wayouji.vip

data class VipDescription(
    val bgImg: String,
    val features: List<Feature>
)
