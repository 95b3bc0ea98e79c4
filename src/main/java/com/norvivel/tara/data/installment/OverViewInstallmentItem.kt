/*
 * Parcels an instalment overview whose fields are all non-null, so each long is written directly
 * without a presence flag. CREATOR reads id, expirationDate, refLoanNumber and amount in the same
 * order that writeToParcel writes them.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OverViewInstallmentItem(
    val id: Long,
    val expirationDate: Long,
    val refLoanNumber: String,
    val amount: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(expirationDate)
        dest.writeString(refLoanNumber)
        dest.writeLong(amount)
    }

    companion object CREATOR : Parcelable.Creator<OverViewInstallmentItem> {
        /**
         * If the stored loan number string is null, the cast to String throws.
         */
        override fun createFromParcel(parcel: Parcel) = OverViewInstallmentItem(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString() as String,
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<OverViewInstallmentItem?>(size)
    }
}
