/*
 * Serializable holder for two nullable id strings, both initially null.
 */
package com.rensalia.wayouji.event

import java.io.Serializable

class BusIds : Serializable {
    var mIds: String? = null
    var rIds: String? = null
}
