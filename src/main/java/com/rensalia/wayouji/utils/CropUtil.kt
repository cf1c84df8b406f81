package com.rensalia.wayouji.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.luck.picture.lib.config.Crop

/**
 * PictureSelector's crop step: cuts the picked picture and hands the result back to the picker's
 * fragment as a crop result, whose output Uri becomes the media's cut path. A head picture
 * ("icon") is cut to the centred square; any other kind keeps the whole picture.
 */
object CropUtil {
    @Suppress("DEPRECATION")
    fun crop(
        type: String,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        activity: Activity,
        fragment: Fragment,
        requestCode: Int
    ) {
        val result = Intent()
        try {
            val source = activity.contentResolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("not a picture: $srcUri")
            val cut = if (type == "icon") {
                val side = minOf(source.width, source.height)
                Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            } else {
                source
            }
            activity.contentResolver.openOutputStream(destinationUri).use {
                cut.compress(Bitmap.CompressFormat.JPEG, 90, it!!)
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cut.width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cut.height)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        } catch (e: Exception) {
            result.putExtra(Crop.EXTRA_ERROR, e)
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result)
        }
    }
}
