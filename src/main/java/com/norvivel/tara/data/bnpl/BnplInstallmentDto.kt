/*
 * Holds the purchase and payback amounts, an optional list of installment items and a
 * credit-request flag, and parcels them so that CREATOR can rebuild the same object. The list is
 * written as a presence flag, a count and then each item in turn, with each item using its own
 * parcel methods.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class BnplInstallmentDto(
    val purchaseAmount: Long,
    val paybackAmount: Long,
    val installments: ArrayList<BnplInstallmentItemDto>?,
    val enabledCreditRequest: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BnplInstallmentDto> {
            override fun createFromParcel(parcel: Parcel) = BnplInstallmentDto(
                purchaseAmount = parcel.readLong(),
                paybackAmount = parcel.readLong(),
                // A leading int tells whether the list follows, then its size and items
                installments = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written by writeToParcel sets both the capacity and how many items
                    // are read, and a mismatch would shift every later read.
                    val size = parcel.readInt()
                    val list = ArrayList<BnplInstallmentItemDto>(size)
                    repeat(size) { list.add(BnplInstallmentItemDto.CREATOR.createFromParcel(parcel)) }
                    list
                },
                enabledCreditRequest = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BnplInstallmentDto?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(purchaseAmount)
        dest.writeLong(paybackAmount)
        if (installments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(installments.size)
            for (item in installments) {
                item.writeToParcel(dest, flags)
            }
        }
        // Booleans travel as ints here and are read back as true for any nonzero value.
        dest.writeInt(if (enabledCreditRequest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
