package com.rensalia.wayouji.bean.show

import android.os.Parcel
import android.os.Parcelable

/** A local image file picked or cut from a video (the cover of a Show), with its size. */
data class ImageResult(
    val path: String?,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ImageResult> {
        override fun createFromParcel(source: Parcel) =
            ImageResult(source.readString(), source.readInt(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ImageResult>(size)
    }
}
