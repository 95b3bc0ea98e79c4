/*
 * Parcels a banner whose five fields are all non-null, with the type held as a string.
 * writeToParcel stores id, then bannerImage, link, name and type. CREATOR reads them back in that
 * same order.
 */
package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BannerV2(val id: Int,
                                val bannerImage: String,
                                val link: String,
                                val name: String,
                                val type: String) : Parcelable {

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

    companion object CREATOR : Parcelable.Creator<BannerV2> {
        override fun createFromParcel(parcel: Parcel): BannerV2 {
            // Every string is forced with !!, so a null in any string slot throws a
            // NullPointerException while reading.
            return BannerV2(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerV2?> {
            return arrayOfNulls(size)
        }
    }
}
