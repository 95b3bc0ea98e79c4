/*
 * Holds a purchase request's amount, external account number and contract group type, and flattens
 * them to and from a Parcel in one fixed order.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IpgPurchaseRequestDto(
    val amount: Long,
    val externalAccountNumber: String,
    val contractGroupType: String,
    val description: String? = null,
) : Parcelable {
    /**
     * Only these three fields are written: the long first, then the two strings, matching
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(amount)
        writeString(externalAccountNumber)
        writeString(contractGroupType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IpgPurchaseRequestDto> {
        /**
         * readLong must come before the string reads, because Parcel reads are positional.
         */
        override fun createFromParcel(parcel: Parcel): IpgPurchaseRequestDto =
            IpgPurchaseRequestDto(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<IpgPurchaseRequestDto?> = arrayOfNulls(size)
    }
}
