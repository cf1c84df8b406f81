/*
 * Holds nullable string id and publishUrl, both initially null.
 */
package com.rensalia.wayouji.bean

class ScreenRecord {
    var publishUrl: String? = null
    var id: String? = null

}
