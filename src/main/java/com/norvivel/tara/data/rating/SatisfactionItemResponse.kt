/*
 * Holds one satisfaction item (id, title and optional score) as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances from that stream.
 */
package com.norvivel.tara.data.rating

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SatisfactionItemResponse(
    val id: Long,
    val title: String,
    /** The survey score (1 to 5) the item belongs to. */
    val score: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // writeValue stores a type marker with the value, so a null score reads back as null
        // rather than as a number.
        parcel.writeValue(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SatisfactionItemResponse> {
        override fun createFromParcel(parcel: Parcel): SatisfactionItemResponse {
            return SatisfactionItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<SatisfactionItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
