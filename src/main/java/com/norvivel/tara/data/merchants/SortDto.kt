/*
 * Holds a sort on one named field in one direction. It is parcelled as two strings, the field and
 * then the direction's name.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SortDto(
    val field: String,
    val direction: SortDirection,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(direction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortDto> {
        override fun createFromParcel(parcel: Parcel): SortDto {
            return SortDto(
                parcel.readString()!!,
                SortDirection.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SortDto?> {
            return arrayOfNulls(size)
        }
    }
}
