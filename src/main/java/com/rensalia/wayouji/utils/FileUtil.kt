package com.rensalia.wayouji.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

object FileUtil {
    /**
     * A path on this device for a picked file: the file itself for a file Uri, else a copy of the
     * content in the app's cache (named as the provider names it). Null when it can't be read.
     */
    fun getFileAbsolutePath(context: Context?, uri: Uri): String? {
        context ?: return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name = uri.lastPathSegment ?: "picked"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val copy = File(context.cacheDir, File(name).name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.absolutePath
    }
}
