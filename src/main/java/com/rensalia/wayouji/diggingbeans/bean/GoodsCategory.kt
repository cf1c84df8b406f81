/*
 * Carries a category reply, of which only list is read.
 */
package com.rensalia.wayouji.diggingbeans.bean

class GoodsCategory {
    var module: Int = 0
    var list: List<String>? = null
}
