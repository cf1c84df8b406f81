/*
 * Gson model for one level number and its feature strings, read by Assistance.getList.
 */
package com.rensalia.wayouji.vip

data class Level(
    val level: Int,
    val features: List<String>
)
