package com.rensalia.wayouji.chat.Utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object FileUtils {
    /**
     * An intent that opens the file in an app that can view its type, through the app's
     * FileProvider ("<package>.fileprovider").
     */
    fun getViewIntent(context: Context?, file: File): Intent {
        val ctx = context ?: UIUtils.application
        val uri: Uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        return Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
