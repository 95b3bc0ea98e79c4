/*
 * Carries the result of an unread check, with its description and time, and can travel through an
 * Android Parcel; writeToParcel and the CREATOR handle the same four fields in the same order.
 */
package com.norvivel.tara.data.inAppMessaging

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UnseenCheckDto(
    val result: String,
    val description: String,
    val doTime: String,
    val unread: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnseenCheckDto> = object : Parcelable.Creator<UnseenCheckDto> {
            // Each readString is forced non-null, so a parcel holding null for any of these
            // strings throws here.
            override fun createFromParcel(parcel: Parcel) = UnseenCheckDto(
                result = parcel.readString()!!,
                description = parcel.readString()!!,
                doTime = parcel.readString()!!,
                unread = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<UnseenCheckDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        // unread travels as an int, 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (unread) 1 else 0)
    }
}
