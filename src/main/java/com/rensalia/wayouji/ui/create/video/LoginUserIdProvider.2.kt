package com.rensalia.wayouji.ui.create.video

import com.rensalia.wayouji.utils.KvUtil

/**
 * Reads the stored "userId" value on every call and caches nothing.
 */
private object LoginUserIdProvider : () -> String? {
    override fun invoke(): String? {
        return KvUtil.decodeString("userId")
    }
}
