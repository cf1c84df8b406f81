/*
 * Holds two optional string values, both null until assigned.
 */
package com.rensalia.wayouji.bean

class Sort {
    var c: String? = null
    var g: String? = null
}
