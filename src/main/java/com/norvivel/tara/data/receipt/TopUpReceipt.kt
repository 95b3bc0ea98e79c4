/*
 * Carries a top-up amount, reference number and share flag through a Parcel. It uses the same
 * null-flag encoding as Receipt, and the writer and TopUpReceiptCreator must both handle amount,
 * referenceNumber and isShare in that order.
 */
package com.norvivel.tara.data.receipt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TopUpReceipt(
    val amount: Long?,
    val referenceNumber: String?,
    val isShare: Boolean?,
) : Parcelable
{
    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amount)
        }
        dest.writeString(referenceNumber)
        if (isShare == null) {
            dest.writeInt(0)
            // Returning here works only because isShare is written last; any field added after it
            // would not be written when isShare is null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (isShare) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class TopUpReceiptCreator : Parcelable.Creator<TopUpReceipt> {
        override fun createFromParcel(parcel: Parcel) = TopUpReceipt(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<TopUpReceipt>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpReceipt> = TopUpReceiptCreator()
    }
}
