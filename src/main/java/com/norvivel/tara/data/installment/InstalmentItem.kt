/*
 * Carries one instalment with an optional id, expiration date and amount and a required loan
 * reference through an Android Parcel. Each nullable long is written in the flagged form, so
 * createFromParcel reads the int flag before it reads any long. The reader must consume fields in
 * the same order that writeToParcel writes them.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InstalmentItem(
    val id: Long?,
    val expirationDate: Long?,
    val refLoanNumber: String,
    val amount: Long?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is id, expirationDate, refLoanNumber, amount, and OverdueInstalmentListItem also
     * relies on it when it nests these items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableLong(id)
        dest.writeNullableLong(expirationDate)
        dest.writeString(refLoanNumber)
        dest.writeNullableLong(amount)
    }

    // A leading 0 marks a null value, 1 marks a present value followed by the long itself
    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstalmentItem> {
        /**
         * Example: a null amount is read as flag 0 and nothing else, while an amount of 500 is
         * read as flag 1 followed by 500. A null loan number string makes the cast throw.
         */
        override fun createFromParcel(parcel: Parcel) = InstalmentItem(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString() as String,
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<InstalmentItem?>(size)
    }
}
