/*
 * Describes one paid purchase with its ids, date, merchant name, icon and mobile number, and
 * writes it to a Parcel in field order. createFromParcel reads the fields back in that same order.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplInstallmentPaidItemDto(
    val purchaseId: Long,
    val purchaseDate: Long,
    val merchantName: String = "",
    val merchantIcon: String? = "",
    val mobileNumber: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(purchaseId)
        parcel.writeLong(purchaseDate)
        parcel.writeString(merchantName)
        parcel.writeString(merchantIcon)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BnplInstallmentPaidItemDto> {
        override fun createFromParcel(parcel: Parcel): BnplInstallmentPaidItemDto {
            return BnplInstallmentPaidItemDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BnplInstallmentPaidItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
