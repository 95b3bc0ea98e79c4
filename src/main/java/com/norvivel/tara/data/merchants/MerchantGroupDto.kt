/*
 * Holds a group's id, title, tags, icon and color and serializes them to a Parcel, both on its own
 * and nested inside MerchantDetailsDto's stream.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantGroupDto(
    val id: Int,
    val title: String,
    val tags: String,
    val icon: String?,
    val color: String
) : Parcelable {
    /**
     * Reads id, title, tags, icon and color in the writeToParcel order. Only icon may be null; the
     * other strings throw via !! if null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(tags)
        parcel.writeString(icon)
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<MerchantGroupDto> {
        override fun createFromParcel(parcel: Parcel): MerchantGroupDto {
            return MerchantGroupDto(parcel)
        }

        override fun newArray(size: Int): Array<MerchantGroupDto?> {
            return arrayOfNulls(size)
        }
    }
}
