/*
 * Carries two Int values through an Android Parcel: writeToParcel writes title and then
 * description, and CREATOR reads them back in that same order, so the two sequences must change
 * together.
 */
package com.norvivel.tara.data.directDebit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PermissionDetailsDto(
    val title: Int,
    val description: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(description)
    }

    override fun describeContents(): Int {
        // Returns 0 because the object holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionDetailsDto> {
        override fun createFromParcel(parcel: Parcel): PermissionDetailsDto {
            return PermissionDetailsDto(
                title = parcel.readInt(),
                description = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PermissionDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
