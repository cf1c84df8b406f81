/*
 * Gson model holding the VIP levels from which Assistance rows are built.
 */
package com.rensalia.wayouji.vip

data class ServerDescription(
    val levels: List<Level>
)
