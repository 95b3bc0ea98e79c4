/*
 * Carries a flat record of three ints, seven longs and a title across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must visit the eleven fields in the same order and
 * with the same widths, because a Parcel stores no field names and is read strictly by position.
 * The two nullable amounts each take an extra int flag ahead of their value.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaidInstallmentItemResponse(
    val id: Int,
    val total: Int,
    val priority: Int,
    val expirationDate: Long,
    val amount: Long,
    val principalAmount: Long,
    val lateFeeAmount: Long,
    val title: String,
    val commissionAmount: Long?,
    val debitCollectionAmount: Long?,
    val interestAmount: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(total)
        dest.writeInt(priority)
        dest.writeLong(expirationDate)
        dest.writeLong(amount)
        dest.writeLong(principalAmount)
        dest.writeLong(lateFeeAmount)
        dest.writeString(title)
        
        // Nullable longs are written as a presence flag followed by the value
        if (commissionAmount == null) {
            // A 0 flag alone means null, and the reader sees 0 and reads no long. So a null
            // commissionAmount takes 4 bytes and a present one takes 12.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(commissionAmount)
        }
        if (debitCollectionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(debitCollectionAmount)
        }
        // interestAmount is written after both flagged fields, so the reader must resolve both
        // flags before it reaches this long.
        dest.writeLong(interestAmount)
    }

    companion object CREATOR : Parcelable.Creator<PaidInstallmentItemResponse> {
        /**
         * Reads back in write order. The readString()!! relies on title having been written
         * non-null, which holds because title is a non-null String property.
         */
        override fun createFromParcel(`in`: Parcel) = PaidInstallmentItemResponse(
            `in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readLong(),
            `in`.readLong(), `in`.readLong(), `in`.readLong(),
            `in`.readString()!!,
            if (`in`.readInt() == 0) null else `in`.readLong(),
            if (`in`.readInt() == 0) null else `in`.readLong(),
            `in`.readLong()
        )

        override fun newArray(size: Int): Array<com.norvivel.tara.data.installment.PaidInstallmentItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
