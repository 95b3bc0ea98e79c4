/*
 * Holds a result, a description and an optional time string, and moves them through Parcel as
 * three strings written and read in the same order.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InvisibleResponseDto(
    val result: String,
    val description: String,
    val doTime: String?
) : Parcelable {
    /**
     * The !! reads throw if result or description comes back null, which writeToParcel avoids
     * because both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        result = parcel.readString()!!,
        description = parcel.readString()!!,
        doTime = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvisibleResponseDto> {
        override fun createFromParcel(parcel: Parcel) = InvisibleResponseDto(parcel)

        override fun newArray(size: Int): Array<InvisibleResponseDto?> = arrayOfNulls(size)
    }
}
