package com.rensalia.wayouji.ui.other

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses each picked photo to a JPEG at quality 80 in the cache folder; PictureSelector then
 * hands its path on as the media's compressPath. A photo that can't be read keeps no compressed path.
 */
class PhotoCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        source.forEach { uri ->
            val bitmap = runCatching {
                val input = if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: "").inputStream()
                else context.contentResolver.openInputStream(uri)
                input?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
            if (bitmap == null) {
                call.onCallback(uri.toString(), null)
                return@forEach
            }
            val out = File(dir, "${System.currentTimeMillis()}_${source.indexOf(uri)}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call.onCallback(uri.toString(), out.absolutePath)
        }
    }
}
