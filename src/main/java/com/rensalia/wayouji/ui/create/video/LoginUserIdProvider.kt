package com.rensalia.wayouji.ui.create.video

import com.rensalia.wayouji.utils.KvUtil

/**
 * Returns the stored login user id read from key-value storage under "userId", on every call
 * (nothing is cached).
 */
internal object LoginUserIdProvider : Function0<String> {
    override fun invoke(): String {
        return KvUtil.decodeString("userId")
    }
}
