/*
 * Carries the details of a payment receipt, all nullable, and makes it Parcelable by hand so it
 * can travel inside an Intent or Bundle. writeToParcel and ReceiptCreator.createFromParcel must
 * agree on field order and encoding. Nullable Longs and the Boolean get an int flag first, while
 * strings rely on writeString and readString to carry null themselves. Adding or reordering a
 * field means changing both sides together.
 */
package com.norvivel.tara.data.receipt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Receipt(
    val amount: Long?,
    val date: Long?,
    val merchantTitle: String?,
    val paymentStatus: String?,
    val accountTitle: String?,
    val traceNumber: String?,
    val referenceNumber: String?,
    val receiver: String?,
    val isShare: Boolean?,
    val discountAmount: Long?,
    val finalAmount: Long?,
    val discountCode: String?,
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
        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(date)
        }
        dest.writeString(merchantTitle)
        dest.writeString(paymentStatus)
        dest.writeString(accountTitle)
        dest.writeString(traceNumber)
        dest.writeString(referenceNumber)
        dest.writeString(receiver)
        if (isShare == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean becomes a second int after the flag, so isShare = false writes 1 then 0,
            // and createFromParcel reads the flag 1 and then evaluates 0 != 0 as false.
            dest.writeInt(if (isShare) 1 else 0)
        }
        if (discountAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(discountAmount)
        }
        if (finalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(finalAmount)
        }
        dest.writeString(discountCode)
    }

    override fun describeContents(): Int = 0

    class ReceiptCreator : Parcelable.Creator<Receipt> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the constructor parameter
         * order, which must match the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = Receipt(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Receipt>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = ReceiptCreator()
    }
}
