package com.rensalia.wayouji.utils

import java.math.BigDecimal

object AmountUtils {
    /**
     * An amount in fen as yuan with two decimals: 1050 gives "10.50".
     */
    fun changeF2Y(fen: Long): String = BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString()
}
