/*
 * Carries two longs, a Double and four strings across an Android Parcel. Fields are written and
 * read in declaration order, so adding or reordering one means changing writeToParcel and
 * createFromParcel together.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentDto(
    val usedAmount: Long,
    val useCount: Long,
    val roundAmount: Double,
    val startDate: String,
    val endDate: String,
    val startFaDate: String,
    val endFaDate: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(usedAmount)
        dest.writeLong(useCount)
        dest.writeDouble(roundAmount)
        // All four strings are non-null properties, so each is always written as a present string.
        // That is what lets the reader apply !! to every readString().
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(startFaDate)
        dest.writeString(endFaDate)
    }

    companion object CREATOR : Parcelable.Creator<PaymentDto> {
        override fun createFromParcel(`in`: Parcel) = PaymentDto(
            `in`.readLong(),
            `in`.readLong(),
            `in`.readDouble(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!
        )

        override fun newArray(size: Int): Array<com.norvivel.tara.data.installment.PaymentDto?> {
            return arrayOfNulls(size)
        }
    }
}
