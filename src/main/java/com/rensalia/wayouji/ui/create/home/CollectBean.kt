/*
 * Holds two mutable integer counters, a state and a count, both starting at zero.
 */
package com.rensalia.wayouji.ui.create.home

class CollectBean {
    var state = 0

    // 收藏人数
    var num = 0
}
