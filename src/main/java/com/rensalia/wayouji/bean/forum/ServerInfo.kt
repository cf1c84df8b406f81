/*
 * Serializable so that a ForumCard holding one can itself be serialized.
 */
package com.rensalia.wayouji.bean.forum

import java.io.Serializable

class ServerInfo : Serializable {
    var id: String? = null
    var name: String? = null
    var iconUrl: String? = null
    var userId: String? = null
}
