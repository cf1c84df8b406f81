package com.rensalia.wayouji.utils

import java.io.File
import java.security.MessageDigest

object FileHashUtils {
    /**
     * The SHA-256 of a file's bytes, as 64 lower-case hex digits.
     */
    fun getFileSHA256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
