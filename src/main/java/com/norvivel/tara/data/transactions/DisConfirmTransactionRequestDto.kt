/*
 * Wraps a single trace number in a Parcelable request, written and read as one string. It is the
 * same field ConfirmTransactionRequestDto carries, without the mobile and payment data.
 */
package com.norvivel.tara.data.transactions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DisConfirmTransactionRequestDto(
    val traceNumber: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisConfirmTransactionRequestDto> =
            object : Parcelable.Creator<DisConfirmTransactionRequestDto> {
                override fun createFromParcel(source: Parcel): DisConfirmTransactionRequestDto =
                    source.run {
                        // A null string in the parcel throws here through the non-null assertion
                        // rather than producing a request with no trace number.
                        DisConfirmTransactionRequestDto(
                            traceNumber = readString()!!
                        )
                    }

                override fun newArray(size: Int): Array<DisConfirmTransactionRequestDto?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(traceNumber)
        }
    }
}
