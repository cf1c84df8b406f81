/*
 * Parcelable carrier of a user id, a duration and a boolean flag. writeToParcel and the Parcel
 * constructor must use the same order: string, long, then a byte where 1 stands for true.
 */
package com.rensalia.wayouji.ui.create.video

import android.os.Parcel
import android.os.Parcelable

data class WatchTimeEvent(
    val userId: String?,
    val timeLong: Long,
    val isUp: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeLong(timeLong)
        parcel.writeByte(if (isUp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchTimeEvent> {
        override fun createFromParcel(parcel: Parcel): WatchTimeEvent {
            return WatchTimeEvent(parcel)
        }

        override fun newArray(size: Int): Array<WatchTimeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
