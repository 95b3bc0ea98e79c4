/*
 * Carries the outcome of a bill payment (reference number, amounts, commission, inquiry id and
 * date) and makes it Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the fields in the same order: a string, three nullable longs
 * each preceded by an int flag, then two more strings.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util3.ParcelLongWriter

@Keep
data class BillPaymentResponse(
    val referenceNumber: String?,
    val amount: Long?,
    val finalAmount: Long?,
    val commissionAmount: Long?,
    val inquiryRequestId: String?,
    val paymentDate: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; for each amount, an int of 0
     * means null and no long is read, while any other value means a long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceNumber)
        // Nullable values are written as a presence flag followed by the value
        if (amount == null) parcel.writeInt(0) else ParcelLongWriter.writeLongPair(
            parcel, 1, amount
        )
        if (finalAmount == null) parcel.writeInt(0) else ParcelLongWriter.writeLongPair(
            parcel, 1, finalAmount
        )
        if (commissionAmount == null) parcel.writeInt(0) else ParcelLongWriter.writeLongPair(
            parcel, 1, commissionAmount
        )
        parcel.writeString(inquiryRequestId)
        parcel.writeString(paymentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): BillPaymentResponse {
            return BillPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
