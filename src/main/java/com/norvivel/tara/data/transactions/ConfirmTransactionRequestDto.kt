/*
 * Bundles a trace number, a mobile string and a list of payments into one Parcelable request.
 * writeToParcel emits the two strings, then the payment count, then each PaymentDto through its
 * own writeToParcel. The CREATOR reads in exactly that order, so changing one side without the
 * other corrupts the parcel.
 */
package com.norvivel.tara.data.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class ConfirmTransactionRequestDto(
    val traceNumber: String,
    val mobile: String,
    val payment: List<PaymentDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmTransactionRequestDto> =
            object : Parcelable.Creator<ConfirmTransactionRequestDto> {
                override fun createFromParcel(source: Parcel): ConfirmTransactionRequestDto =
                    source.run {
                        val traceNumber = readString()
                        val mobile = readString()
                        // Payments are stored as a count followed by each entry's own parcel data
                        val size = readInt()
                        // The count sizes the list up front; a count of zero gives an empty list
                        // and skips the loop.
                        val payment = ArrayList<PaymentDto>(size)
                        for (i in 0 until size) {
                            payment.add(PaymentDto.CREATOR.createFromParcel(this))
                        }
                        // The assertions throw if either string came back null from the parcel.
                        ConfirmTransactionRequestDto(
                            traceNumber = traceNumber!!,
                            mobile = mobile!!,
                            payment = payment
                        )
                    }

                override fun newArray(size: Int): Array<ConfirmTransactionRequestDto?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(traceNumber)
            writeString(mobile)
            writeInt(payment.size)
            for (item in payment) {
                // Each payment writes into this same parcel with the same flags, back to back
                // after the count.
                item.writeToParcel(this, flags)
            }
        }
    }
}
