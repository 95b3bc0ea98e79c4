/*
 * Holds a purchase reply with a reference number, a redirect URL and a username, and lets it pass
 * between Android components as a Parcel, with the write and read sides agreeing on field order.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IpgPurchaseBnplResponseDto(
    val ipgRefNumber: String,
    val ipgRedirectUrl: String,
    val ipgUsername: String,
    /** The bank page to continue at, when the payback needs one; else the payback's status. */
    val action: String? = null,
    val status: Int? = null,
) : Parcelable {
    /**
     * Writes only the three strings, in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ipgRefNumber)
        writeString(ipgRedirectUrl)
        writeString(ipgUsername)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IpgPurchaseBnplResponseDto> {
        /**
         * Each !! throws if the Parcel holds null where a string was expected.
         */
        override fun createFromParcel(parcel: Parcel): IpgPurchaseBnplResponseDto = IpgPurchaseBnplResponseDto(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IpgPurchaseBnplResponseDto?> = arrayOfNulls(size)
    }
}
