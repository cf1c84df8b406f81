/*
 * Describes an item record with mostly nullable fields. Its boxes field carries JSON text that
 * parseBoxes turns into Box objects on each call, without caching the result.
 */
package com.rensalia.wayouji.bean.knapsack

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.wayouji.bean.Address
import java.lang.reflect.Type

class Prop {


    var dataStr: String? = null
    var consumable: Int? = null
    var id: String? = null
    var intro: String? = null
    var delFlag: Int? = null
    var cover: String? = null
    var sort: Int? = null
    var mediaUrl: String? = null
    var stackable: Int? = null
    var usable: Int? = null
    var name: String? = null
    var price: Double? = null
    var price2: Double? = null
    var createTime: String? = null
    var updateTime: String? = null
    var boxes: String? = null
    var expire: Int? = null
    var type: Int? = null
    var icon: String? = null
    /**
     * sendType, module and total default to 0 rather than null.
     */
    var sendType = 0
    var module = 0
    var address: Address? = null
    var phone: String? = null
    var remarks: String? = null
    var expireTime: String? = null
    var total = 0
    var state: Int? = null
    var note: String? = null

    fun parseBoxes(): List<Box> {
        var gson = Gson()
        // The anonymous TypeToken subclass keeps the List element type at runtime so that Gson
        // builds Box objects, not maps.
        val type: Type = object : TypeToken<List<Box?>?>() {}.type
        return gson.fromJson(boxes, type)
    }

}
