/*
 * A level entry with a money amount. isComplete is true when currentLevel is at or above level.
 */
package com.rensalia.wayouji.bean

class BuyMerchant {
    var level: Int? = null
    var money: Double? = null
    var isReach = false
    var content: List<String>? = null

    fun isComplete(currentLevel: Int, level: Int): Boolean {
        return currentLevel >= level
    }
}
