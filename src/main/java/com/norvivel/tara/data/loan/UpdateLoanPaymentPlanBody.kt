/*
 * Wraps a loan amount and an installment count as a Parcelable; writeToParcel writes the Long and
 * then the Int, and the Parcel constructor reads them in that order.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpdateLoanPaymentPlanBody(
    val loanAmount: Long,
    val countInstallment: Int,
) : Parcelable {

    /**
     * Both reads are unconditional, so the values never come back null; a Parcel written in
     * another order would pair the wrong bytes with each field.
     */
    constructor(parcel: Parcel) : this(
        loanAmount = parcel.readLong(),
        countInstallment = parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(loanAmount)
            writeInt(countInstallment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        @Suppress("DEPRECATION") Parcelable.Creator<UpdateLoanPaymentPlanBody> {
        override fun createFromParcel(parcel: Parcel): UpdateLoanPaymentPlanBody {
            return UpdateLoanPaymentPlanBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateLoanPaymentPlanBody?> {
            return arrayOfNulls(size)
        }
    }

}
