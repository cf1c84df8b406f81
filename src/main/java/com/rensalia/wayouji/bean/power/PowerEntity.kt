/*
 * Type tag shared by Power, which reports 1, and PowerGroup, which reports 0.
 */
package com.rensalia.wayouji.bean.power

interface PowerEntity {
    val type: Int
}
