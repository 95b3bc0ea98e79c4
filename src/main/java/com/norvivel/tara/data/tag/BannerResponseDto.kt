/*
 * Parcels a banner as received, with a string type and an optional link. writeToParcel stores id
 * and then four strings in declaration order, and CREATOR reads them back in that order.
 */
package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BannerResponseDto(val id: Int, val bannerImage: String, val link: String?, val name: String, val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bannerImage)
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponseDto> {
        override fun createFromParcel(parcel: Parcel): BannerResponseDto {
            // Only link may come back null. The other three strings are forced with !!, which
            // throws if a null was written.
            return BannerResponseDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
