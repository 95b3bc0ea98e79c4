/*
 * Describes a merchant with its type, location, hours, contacts and an optional group, which Gson
 * can fill from JSON and Parcels can carry. writeToParcel and the private constructor must walk
 * the fields in the same order. The nested MerchantType and MerchantGroupDto write and read their
 * own fields inline in that one stream, with no wrapper of their own.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MerchantDetailsDto(
    val id: Int,
    val accessibleType: MerchantType,
    val title: String,
    val icon: String?,
    val branchCode: String?,
    val address: String?,
    val openTime: String?,
    val closeTime: String?,
    val lat: String,
    @SerializedName("lon")
    val long: String,
    val mobile: String,
    val phone: String?,
    val description: String?,
    val group: MerchantGroupDto?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        MerchantType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // A leading int marks whether a group follows: 0 for null
        if (parcel.readInt() == 0) null else MerchantGroupDto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        accessibleType.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(branchCode)
        parcel.writeString(address)
        parcel.writeString(openTime)
        parcel.writeString(closeTime)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(mobile)
        parcel.writeString(phone)
        parcel.writeString(description)
        // A null group writes only 0 and returns; a present group writes 1 and then its five
        // fields, which the constructor's trailing check reads back.
        val group = this.group
        if (group == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        group.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantDetailsDto> {
        override fun createFromParcel(parcel: Parcel): MerchantDetailsDto {
            return MerchantDetailsDto(parcel)
        }

        override fun newArray(size: Int): Array<MerchantDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
