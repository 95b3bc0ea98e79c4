/*
 * Describes one merchant branch entry, with type, title, branch code, coordinates as strings,
 * contract id and optional distance, and parcels it field by field. The writer and CREATOR read
 * and write in identical order. Nullable strings use Parcel's null support, while the nullable
 * enum and Long get an int marker first.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MerchantListItemDto(
    val id: String,
    val accessibleType: MerchantType?,
    val title: String,
    val icon: String?,
    val branchCode: String,
    val address: String?,
    val lat: String,
    val lon: String,
    val contractId: Long,
    val distance: Long?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        if (accessibleType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibleType.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(branchCode)
        dest.writeString(address)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeLong(contractId)
        // A marker of 1 followed by a long means the distance is present; a lone 0 means it is
        // null.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(distance)
        }
    }

    companion object CREATOR : Parcelable.Creator<MerchantListItemDto> {
        override fun createFromParcel(parcel: Parcel): MerchantListItemDto {
            return MerchantListItemDto(
                id = parcel.readString()!!,
                accessibleType = if (parcel.readInt() == 0) null else MerchantType.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                icon = parcel.readString(),
                branchCode = parcel.readString()!!,
                address = parcel.readString(),
                lat = parcel.readString()!!,
                lon = parcel.readString()!!,
                contractId = parcel.readLong(),
                distance = if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<MerchantListItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
