/*
 * Describes one terms-and-conditions entry with its approval flag and lets it travel inside a
 * Parcel, written by writeToParcel and rebuilt by CREATOR through the Parcel constructor in
 * matching field order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Represents the response for terms and conditions.
 */
@Keep
data class TermAndConditionsResponse(
    val id: Long,
    val title: String,
    val termDescription: String,
    val approved: Boolean
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(termDescription)
        // The Boolean is written as an int, 1 for true and 0 for false, and the constructor treats
        // any non-zero int as true.
        parcel.writeInt(if (approved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermAndConditionsResponse> {
        override fun createFromParcel(parcel: Parcel): TermAndConditionsResponse {
            return TermAndConditionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<TermAndConditionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
