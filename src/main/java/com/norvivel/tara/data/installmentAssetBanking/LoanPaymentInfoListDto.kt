/*
 * Holds one loan payment entry and moves it through a Parcel. Its id is a String, unlike the Long
 * ids of the installment records. The fields are written in the order id, refLoanNumber, dueDate,
 * totalAmount, and the creator reads them back in that order.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoanPaymentInfoListDto(
    val id: String,
    val refLoanNumber: String,
    val dueDate: Long,
    val totalAmount: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(refLoanNumber)
        dest.writeLong(dueDate)
        dest.writeLong(totalAmount)
    }

    class LoanPaymentInfoListDtoCreator : Parcelable.Creator<LoanPaymentInfoListDto> {
        override fun createFromParcel(parcel: Parcel): LoanPaymentInfoListDto {
            // Both strings are asserted non-null, so a parcel that carries null in either slot
            // throws here.
            return LoanPaymentInfoListDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * The array starts filled with nulls, and the platform fills its slots afterwards.
         */
        override fun newArray(size: Int): Array<LoanPaymentInfoListDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanPaymentInfoListDto> = LoanPaymentInfoListDtoCreator()
    }
}
