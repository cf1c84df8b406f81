/*
 * Holds a delivery contact's name, phone and address plus in-game role details as mutable nullable
 * fields; the three constructors set only the phone, only the contact fields, or nothing.
 */
package com.rensalia.wayouji.bean.hall

/**
 * 配送信息
 */
class DeliveryInfo {
    /**
     * 联系人信息
     */
    var name: String? = null
    var phone: String? = null
    var address: String? = null

    var type: Int? = null

    /**
     * 角色信息
     */
    var gameName: String? = null
    var gameRegion: String? = null
    var gameRole: String? = null
    var merGameRole: String? = null

    constructor(phone: String?) {
        this.phone = phone
    }

    constructor(name: String?, phone: String?, address: String?) {
        this.name = name
        this.phone = phone
        this.address = address
    }

    constructor()
}
