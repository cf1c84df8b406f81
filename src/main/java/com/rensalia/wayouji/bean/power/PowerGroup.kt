/*
 * Groups Power entries under an id and name, with type always 0 because TYPE is never reassigned.
 */
package com.rensalia.wayouji.bean.power

class PowerGroup : PowerEntity {
    private var TYPE:Int = 0
    var id:Int?=null
    var name:String?=null
    var powers: List<Power> = mutableListOf<Power>()
    override val type: Int get() {
        return TYPE
    }
}
