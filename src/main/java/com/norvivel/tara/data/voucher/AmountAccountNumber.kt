/*
 * Carries an optional amount and account number as strings and moves them through an Android
 * Parcel. writeToParcel and the CREATOR must handle the two strings in the same order.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AmountAccountNumber(
    val amount: String?,
    val accountNumber: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Either value may be null, because writeString records the null and readString returns null
     * again on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(amount)
        writeString(accountNumber)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AmountAccountNumber> =
            object : Parcelable.Creator<AmountAccountNumber> {
                override fun createFromParcel(source: Parcel): AmountAccountNumber =
                    AmountAccountNumber(
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<AmountAccountNumber?> =
                    arrayOfNulls(size)
            }
    }
}
