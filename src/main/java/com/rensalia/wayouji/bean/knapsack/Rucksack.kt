/*
 * Holds inventory slots, each pairing a Prop with its index, count, mounted value and expiry as a
 * Long.
 */
package com.rensalia.wayouji.bean.knapsack

class Rucksack {
    var slots: List<PropBig>? = null
    var ts: String? = null

    class PropBig {
        var expire: Long? = null
        var index: Int? = null
        var item: Prop? = null
        var itemId: String? = null
        var mounted: Int? = null
        var num: Int? = null
    }
}
