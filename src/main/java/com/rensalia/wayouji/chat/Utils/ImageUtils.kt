package com.rensalia.wayouji.chat.Utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    private const val THUMB_SIZE = 200
    private const val MAX_SIZE = 1280

    /**
     * A JPEG copy of the image at most MAX_SIZE pixels on its longer side, in the cache folder;
     * null when the file is not an image.
     */
    fun compressImage(path: String?): File? = scaled(path, MAX_SIZE, 80, "compressed_")

    /**
     * A thumbnail at most THUMB_SIZE pixels on its longer side; null when the file is not an image.
     */
    fun genThumbImgFile(path: String?): File? = scaled(path, THUMB_SIZE, 60, "thumb_")

    private fun scaled(path: String?, maxSize: Int, quality: Int, prefix: String): File? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) > maxSize * sample) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val file = File(UIUtils.application.cacheDir, prefix + File(path).nameWithoutExtension + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }
}
