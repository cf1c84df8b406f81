/*
 * Serializable record whose constructor arguments only seed mutable properties; num is the only
 * non-nullable one.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class EntrustSendBean(name: String?, content: String?, id: String?, num: Int, price: Double?) : Serializable {
    var name : String? = name
    var content : String? = content
    var id : String? = id
    var num : Int = num
    var price : Double? = price

}
