/*
 * Payment request body in which every field is optional, serialized to a Parcel with presence
 * flags for the nullable primitives. The Boolean midterm uses two ints: a presence flag, then 1 or
 * 0 for its value.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillPaymentRequest(
    val inquiryRequestId: Long?,
    val accountNumber: String?,
    val midterm: Boolean?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are preceded by a presence flag (1 = present, 0 = null)
            inquiryRequestId?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            writeString(accountNumber)
            midterm?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillPaymentRequest> = BillPaymentRequestCreator()

        class BillPaymentRequestCreator : Parcelable.Creator<BillPaymentRequest> {
            // midterm decodes as null when its flag is 0; otherwise any nonzero second int means
            // true. For example, a written false produces 1, 0, which reads back as false.
            override fun createFromParcel(parcel: Parcel) = BillPaymentRequest(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<BillPaymentRequest>(size)
        }
    }
}
