/*
 * Describes one shopping center (its id, naming, location and cover image) and makes it
 * Parcelable. writeToParcel emits the Long id and then seven strings, and CREATOR reads them back
 * in exactly that sequence. Adding, removing or reordering a field therefore needs matching edits
 * in both places. ShoppingCenterDetailsResponse nests this type by calling both methods directly.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingCenterDetail(
    val id: Long,
    val name: String,
    val address: String,
    val coverImage: String,
    val cityName: String,
    val provinceName: String,
    val latitude: String,
    val longitude: String,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        dest.writeString(this.address)
        dest.writeString(this.coverImage)
        dest.writeString(this.cityName)
        dest.writeString(this.provinceName)
        // Coordinates travel as the strings stored in the object, with no numeric parsing.
        dest.writeString(this.latitude)
        dest.writeString(this.longitude)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCenterDetail> =

            object : Parcelable.Creator<ShoppingCenterDetail> {
                override fun createFromParcel(parcel: android.os.Parcel): ShoppingCenterDetail {
                    // Positional arguments follow the write order: id, name, address, coverImage,
                    // cityName, provinceName, latitude, longitude.
                    return ShoppingCenterDetail(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<ShoppingCenterDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
