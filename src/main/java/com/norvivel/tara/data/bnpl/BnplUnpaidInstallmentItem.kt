/*
 * Holds one unpaid installment of a purchase (amounts, merchant, dates, status, order label and a
 * checked flag) and makes it Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BnplUnpaidInstallmentItem(
    val fineAmount: Long,
    val settledAmount: Long,
    val merchantName: String,
    val merchantIcon: String? = "",
    val purchaseDate: Long,
    val purchaseId: Long,
    val installmentId: Long,
    val dueDate: Long,
    val status: BnplStatusDto,
    val installmentNumber: Int,
    val installmentOrderToPersian: String,
    var isChecked: Boolean = false,
    var persianDueDate: String
) : Parcelable {
    /**
     * Reads mirror writeToParcel field by field. The `!!` calls throw if the parcel holds a null
     * string there. merchantIcon is read without `!!`, so it can come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        BnplStatusDto.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fineAmount)
        parcel.writeLong(settledAmount)
        parcel.writeString(merchantName)
        parcel.writeString(merchantIcon)
        parcel.writeLong(purchaseDate)
        parcel.writeLong(purchaseId)
        parcel.writeLong(installmentId)
        parcel.writeLong(dueDate)
        // status is written inline with no null marker, so the reader always calls BnplStatusDto's
        // creator at this point.
        status.writeToParcel(parcel, flags)
        parcel.writeInt(installmentNumber)
        parcel.writeString(installmentOrderToPersian)
        // The flag is stored as an int. The reader treats any non-zero value as true, so 1 becomes
        // true and 0 becomes false.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(persianDueDate)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<BnplUnpaidInstallmentItem> {
        override fun createFromParcel(parcel: Parcel): BnplUnpaidInstallmentItem {
            return BnplUnpaidInstallmentItem(parcel)
        }

        override fun newArray(size: Int): Array<BnplUnpaidInstallmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
