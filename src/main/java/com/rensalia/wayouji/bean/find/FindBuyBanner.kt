/*
 * Two nullable string lists, wantToBuy and payFirst, both null until set.
 */
package com.rensalia.wayouji.bean.find

class FindBuyBanner {
    var wantToBuy: List<String>? = null
    var payFirst: List<String>? = null
}
