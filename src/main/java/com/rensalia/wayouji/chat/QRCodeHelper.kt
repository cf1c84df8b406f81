package com.rensalia.wayouji.chat

import com.google.zxing.Result
import com.king.zxing.util.CodeUtils

/**
 * Reads a QR code from an image file.
 */
object QRCodeHelper {
    /** The decoded code of the image at [path], or null when none is found. */
    fun decodeQR(path: String): Result? = CodeUtils.parseQRCodeResult(path)
}
