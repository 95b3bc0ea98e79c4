/*
 * Holds a key and value string pair and parcels them as two strings, with the key first.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StepDto(
    val key: String,
    val value: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepDto> = object : Parcelable.Creator<StepDto> {
            // Both reads are asserted non-null to fit the non-null fields. Left-to-right argument
            // evaluation keeps the key read before the value.
            override fun createFromParcel(parcel: Parcel): StepDto {
                return StepDto(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StepDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
