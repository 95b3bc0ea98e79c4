/*
 * Holds four optional icon strings, a dark and light main icon and a light and dark background
 * icon, and moves them through a Parcel. The Parcel stores bare strings with no field names, so
 * writeToParcel and createFromParcel must use the same slot order.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantIconPageDto(
    val mainIconDark: String?,
    val mainIconLight: String?,
    val mainBackgroundIconLight: String?,
    val mainBackgroundIconDark: String?
) : Parcelable {
    /**
     * Background icons are written light before dark, the reverse of the main pair, and the reader
     * matches that order by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainIconDark)
        dest.writeString(mainIconLight)
        dest.writeString(mainBackgroundIconLight)
        dest.writeString(mainBackgroundIconDark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantIconPageDto> {
        /**
         * Every field may come back null, because no read asserts non-null.
         */
        override fun createFromParcel(parcel: Parcel): MerchantIconPageDto {
            return MerchantIconPageDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MerchantIconPageDto?> {
            return arrayOfNulls(size)
        }
    }
}
