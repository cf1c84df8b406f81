/*
 * Serializable holder of nullable string fields that are null by default, plus uId.
 */
package com.rensalia.wayouji.bean

import java.io.Serializable

class ServoDetail : Serializable {

    var iconUrl: String? = null
    var id: String? = null
    var intro: String? = null
    var name: String? = null
    var posterUrl: String? = null
    /**
     * Typed String here, whereas Servo.type is Int.
     */
    var type: String? = null
    var userId: String? = null
    var uId: Int = 0

}
