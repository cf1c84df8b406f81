/*
 * A leaf entry whose type is fixed at 1, against PowerGroup's 0.
 */
package com.rensalia.wayouji.bean.power

class Power : PowerEntity {
    var id : Int?= null
    var group : Int?=null
    var target : Int = 0
    var name: String?=null
    var intro: String?=null
    private val TYPE = 1
    var tag:Int = 2
    override val type: Int get() {
        return TYPE
    }
}
