/*
 * Holds the display and link fields of one crypto exchange entry as nullable strings and is
 * Parcelable, so it can travel in an Intent or Bundle. writeToParcel writes the eight fields, the
 * Parcel constructor reads them back in the same order, and the CREATOR companion calls that
 * constructor when Android rebuilds the object.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CryptoExchangeDto(
    val name: String?,
    val groupCode: String?,
    val title: String?,
    val description: String?,
    val lightIconUrl: String?,
    val darkIconUrl: String?,
    val landingPage: String?,
    val termsAndConditions_url: String?
) : Parcelable {
    /**
     * The reads must follow writeToParcel's field order exactly; swapping two lines would put, for
     * example, title into groupCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(groupCode)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(lightIconUrl)
        dest.writeString(darkIconUrl)
        dest.writeString(landingPage)
        dest.writeString(termsAndConditions_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptoExchangeDto> {
        override fun createFromParcel(parcel: Parcel): CryptoExchangeDto {
            return CryptoExchangeDto(parcel)
        }

        override fun newArray(size: Int): Array<CryptoExchangeDto?> {
            return arrayOfNulls(size)
        }
    }
}
