/*
 * Serializable message holding a nullable type string and text, both initially null.
 */
package com.rensalia.wayouji.event

import java.io.Serializable

class BusBean : Serializable {
    var type: String? = null// 类型
    var msg: String? = null// 信息
}
