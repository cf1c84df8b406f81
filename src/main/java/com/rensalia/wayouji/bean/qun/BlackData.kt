/*
 * Wraps a nullable list of BlackDetails entries.
 */
package com.rensalia.wayouji.bean.qun

class BlackData {
    var list:List<BlackDetails>?=null
}
