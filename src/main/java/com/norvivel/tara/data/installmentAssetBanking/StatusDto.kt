/*
 * Holds a key and value pair of strings and round-trips them through an Android Parcel, writing
 * key then value and reading them back in that same order.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StatusDto(
    val key: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusDto> =
            object : Parcelable.Creator<StatusDto> {
                override fun createFromParcel(parcel: Parcel): StatusDto {
                    // Reads must follow the write order, key first. A null string in either slot
                    // makes the non-null assertion throw.
                    return StatusDto(
                        key = parcel.readString()!!,
                        value = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StatusDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
