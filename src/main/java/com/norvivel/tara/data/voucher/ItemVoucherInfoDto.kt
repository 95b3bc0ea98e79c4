/*
 * Carries a title and description pair through an Android Parcel, where writeToParcel writes both
 * strings and the CREATOR reads them back in the same order.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ItemVoucherInfoDto(
    val title: String,
    val description: String
) : Parcelable {
    /**
     * The order matters because createFromParcel reads title first and description second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null in either slot throws NullPointerException at the !! instead of building the object.
     */
    companion object CREATOR : Parcelable.Creator<ItemVoucherInfoDto> {
        override fun createFromParcel(parcel: Parcel): ItemVoucherInfoDto {
            return ItemVoucherInfoDto(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemVoucherInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
