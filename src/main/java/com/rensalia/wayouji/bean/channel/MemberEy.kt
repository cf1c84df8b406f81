/*
 * Contract for objects that report an integer type through type().
 */
package com.rensalia.wayouji.bean.channel

interface MemberEy {
    fun type(): Int
}
