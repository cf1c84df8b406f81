/*
 * Returns the string stored under the serverId key in KvUtil on each call.
 */
package com.rensalia.wayouji.ui.session

import com.rensalia.wayouji.utils.KvUtil

internal object ServerIdProvider : Function0<String> {
    override fun invoke(): String {
        return KvUtil.decodeString("serverId")
    }
}
