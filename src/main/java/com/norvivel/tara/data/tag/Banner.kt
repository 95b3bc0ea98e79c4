/*
 * Parcels a banner whose type is a TypeBanner rather than a string. The four plain fields go out
 * in declaration order, then the type is appended by its own writeToParcel. CREATOR reads
 * everything back in that same order.
 */
package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Banner(
    val id: Int,
    val bannerImage: String,
    val link: String,
    val name: String,
    val type: TypeBanner
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bannerImage)
        parcel.writeString(link)
        parcel.writeString(name)
        // The type is written last, so TypeBanner's CREATOR must read exactly what this call
        // writes; anything else shifts the data for whatever follows in the parcel.
        type.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Each !! throws if the matching string slot holds null.
            return Banner(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TypeBanner.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
