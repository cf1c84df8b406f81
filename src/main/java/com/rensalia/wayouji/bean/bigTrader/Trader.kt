/*
 * Pairs a TraderOrder with a balance amount; both are nullable and start null.
 */
package com.rensalia.wayouji.bean.bigTrader

class Trader {
    var order: TraderOrder? = null
    var balance: Double? = null
}
