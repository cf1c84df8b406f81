/*
 * Describes a box read from JSON: its name, price, reduction rules and the items it contains, each
 * item optionally with a full ItemDetail. Prop.parseBoxes builds lists of these from a Prop's
 * boxes text.
 */
package com.rensalia.wayouji.bean.knapsack

import com.google.gson.annotations.SerializedName

class Box {
    var appleItem: String? = null
    /**
     * device, id, value and value2 have private setters, so only deserialization fills them.
     */
    var device: Int? = null
        private set
    var id: String? = null
        private set
    // 盒子内容物
    var items: List<BoxItem>? = null
    var name: String? = null
    var price: Double? = null
    var reductions: List<Reductions>? = null
    var value: String? = null
        private set
    var value2: String? = null
        private set




    class BoxItem {
        var item: ItemDetail? = null
        var itemId: String? = null
        var itemName: String? = null
        var num: Int? = null
    }


    class Reductions {
        var amount: Double? = null
        var info: String? = null
        var type: Int? = null
    }

    /**
     * Unlike the outer fields, these are non-null, and the times are Long values.
     */
    data class ItemDetail(
        val consumable: Int,
        @SerializedName("createTime")
        val createTime: Long,
        val delFlag: Int,
        val expire: Int,
        val icon: String,
        val id: String,
        val intro: String,
        val name: String,
        val sort: Int,
        val stackable: Int,
        val type: Int,
        @SerializedName("updateTime")
        val updateTime: Long,
        val usable: Int
    )
}
