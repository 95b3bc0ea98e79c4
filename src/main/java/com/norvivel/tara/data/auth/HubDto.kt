/*
 * Holds a status snapshot: a time, plus a status string and its reject reason for each of shahkar,
 * idCard and video. It is Parcelable, and writeToParcel and the Parcel constructor handle the
 * seven strings in one fixed order.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HubDto(
    val time: String,
    val shahkar: String,
    val shahkarRejectReason: String,
    val idCard: String,
    val idCardRejectReason: String,
    val video: String,
    val videoRejectReason: String,
) : Parcelable {

    /**
     * Reads mirror the write order in writeToParcel; every field uses !!, so any null string in
     * the parcel throws NullPointerException during restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(shahkar)
        parcel.writeString(shahkarRejectReason)
        parcel.writeString(idCard)
        parcel.writeString(idCardRejectReason)
        parcel.writeString(video)
        parcel.writeString(videoRejectReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubDto> {
        override fun createFromParcel(parcel: Parcel): HubDto {
            return HubDto(parcel)
        }

        override fun newArray(size: Int): Array<HubDto?> {
            return arrayOfNulls(size)
        }
    }
}
