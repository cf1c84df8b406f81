package com.rensalia.wayouji.bean.show

import android.os.Parcel
import android.os.Parcelable

/**
 * A picture saved on this device (a video's chosen cover frame) with its size in pixels; handed
 * between screens in an Intent.
 */
class ImageResult(val path: String, val width: Int, val height: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageResult> {
        override fun createFromParcel(source: Parcel): ImageResult =
            ImageResult(source.readString() ?: "", source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<ImageResult?> = arrayOfNulls(size)
    }
}
