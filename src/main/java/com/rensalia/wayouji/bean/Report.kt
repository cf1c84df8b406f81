/*
 * A minimal holder pairing a nullable integer id with text content.
 */
package com.rensalia.wayouji.bean

class Report {
    var id: Int? = null

    var content: String? = null
}
