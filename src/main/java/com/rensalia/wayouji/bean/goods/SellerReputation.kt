/*
 * Four Long counters that start at 0 and can be read anywhere but assigned only inside this class.
 */
package com.rensalia.wayouji.bean.goods

import java.io.Serializable

class SellerReputation : Serializable {
    var sell: Long = 0
        private set
    var buy: Long = 0
        private set
    var orderNum: Long = 0
        private set
    var orderSpendSec: Long = 0
        private set

}
