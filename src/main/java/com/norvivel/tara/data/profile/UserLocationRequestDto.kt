/*
 * Parcels a location report made of an optional latitude, an optional longitude and whether
 * location permission was granted. The reader consumes exactly the sequence the writer emits, so
 * any new field must go in the same position on both sides.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserLocationRequestDto(
    val lat: Double?,
    val lon: Double?,
    val locationPermission: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserLocationRequestDto> {
            override fun createFromParcel(parcel: Parcel): UserLocationRequestDto = UserLocationRequestDto(
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                locationPermission = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<UserLocationRequestDto?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, lat 12.5 writes 1 and then 12.5; a null lat writes only 0, and the reader
        // then skips readDouble.
        lat.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        lon.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }
        // The reader treats any nonzero int as true.
        dest.writeInt(if (locationPermission) 1 else 0)
    }

    override fun describeContents(): Int = 0

}
