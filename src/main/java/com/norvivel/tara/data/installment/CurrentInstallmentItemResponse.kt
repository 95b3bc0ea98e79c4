/*
 * Describes one payable installment line with its amounts, due date, selection state and loan
 * reference, and serializes it to a Parcel field by field. writeToParcel and createFromParcel form
 * one fixed sequence that must stay in step. The three optional amounts use a flag-then-value
 * layout. amount, isChecked, pos and hasFuturePayment stay mutable after creation.
 */
package com.norvivel.tara.data.installment

import app.util3.ParcelLongWriter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CurrentInstallmentItemResponse(
    val id: Long,
    var amount: Long,
    val expirationDate: Long,
    val lateFeeAmount: Long,
    val commissionAmount: Long?,
    val interestAmount: Long?,
    val principalAmount: Long?,
    val debitCollectionAmount: Long,
    val title: String?,
    val priority: Int,
    var isChecked: Boolean = false,
    var pos: Int,
    var hasFuturePayment: Boolean = true,
    val expiredPayment: Boolean,
    val logo: String,
    val total: Int,
    val refLoanNumber: Long,
    val payable: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentInstallmentItemResponse> =
            object : Parcelable.Creator<CurrentInstallmentItemResponse> {
                // Reads mirror the writes one for one: changing the order or type on either side
                // shifts every field after it.
                override fun createFromParcel(parcel: Parcel) = CurrentInstallmentItemResponse(
                    id = parcel.readLong(),
                    amount = parcel.readLong(),
                    expirationDate = parcel.readLong(),
                    lateFeeAmount = parcel.readLong(),
                    commissionAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    interestAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    principalAmount =
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                    debitCollectionAmount = parcel.readLong(),
                    title = parcel.readString(),
                    priority = parcel.readInt(),
                    isChecked = parcel.readInt() != 0,
                    pos = parcel.readInt(),
                    hasFuturePayment = parcel.readInt() != 0,
                    expiredPayment = parcel.readInt() != 0,
                    logo = parcel.readString()!!,
                    total = parcel.readInt(),
                    refLoanNumber = parcel.readLong(),
                    payable = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<CurrentInstallmentItemResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(amount)
        dest.writeLong(expirationDate)
        dest.writeLong(lateFeeAmount)

        // Nullable amounts are written as a presence flag followed by the value
        if (commissionAmount == null) dest.writeInt(0)
        else ParcelLongWriter.writeLongPair(dest, 1, commissionAmount)

        if (interestAmount == null) dest.writeInt(0)
        else ParcelLongWriter.writeLongPair(dest, 1, interestAmount)

        if (principalAmount == null) dest.writeInt(0)
        else ParcelLongWriter.writeLongPair(dest, 1, principalAmount)

        dest.writeLong(debitCollectionAmount)
        dest.writeString(title)
        dest.writeInt(priority)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(pos)
        dest.writeInt(if (hasFuturePayment) 1 else 0)
        dest.writeInt(if (expiredPayment) 1 else 0)
        dest.writeString(logo)
        dest.writeInt(total)
        dest.writeLong(refLoanNumber)
        dest.writeInt(if (payable) 1 else 0)
    }
}
