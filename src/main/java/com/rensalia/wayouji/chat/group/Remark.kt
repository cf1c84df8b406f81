package com.rensalia.wayouji.chat.group

import java.io.Serializable

/**
 * userId 人id
 * qunId 群id
 */
data class Remark(val userId: String, var qunId: String, var remark: String) : Serializable
