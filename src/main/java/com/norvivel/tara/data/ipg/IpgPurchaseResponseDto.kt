/*
 * Holds the reply to a purchase request: an id, a reference number, a redirect URL and a username.
 * All four are parcelled as strings in declaration order.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IpgPurchaseResponseDto(
    val uid: String,
    val ipgRefNumber: String,
    val ipgRedirectUrl: String,
    val ipgUsername: String,
) : Parcelable {
    /** The gateway's payment page. */
    val paymentUrl get() = ipgRedirectUrl
    /**
     * The write order (uid, reference, URL, username) must match the four positional reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(ipgRefNumber)
        writeString(ipgRedirectUrl)
        writeString(ipgUsername)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IpgPurchaseResponseDto> {
        /**
         * Reads the four strings positionally; !! throws if any of them comes back null.
         */
        override fun createFromParcel(parcel: Parcel): IpgPurchaseResponseDto = IpgPurchaseResponseDto(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<IpgPurchaseResponseDto?> = arrayOfNulls(size)
    }
}
