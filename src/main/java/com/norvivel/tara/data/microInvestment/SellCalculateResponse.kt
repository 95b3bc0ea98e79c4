/*
 * Holds a sell calculation result: a per-unit price and a sell fee that may be absent, plus five
 * long amounts, and parcels it. Each nullable field is written as a presence int followed by the
 * value only when present, so the reader checks that int before deciding whether to read a long or
 * a double.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SellCalculateResponse constructor(
    val pricePerUnit: Long?,
    val sellFee: Double?,
    val volume: Long,
    val calculatedValue: Long,
    val amount: Long,
    val commissionAmount: Long,
    val totalPrice: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by 0 (null) or 1 (present)
        val pricePerUnit = this.pricePerUnit
        if (pricePerUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pricePerUnit)
        }
        val sellFee = this.sellFee
        if (sellFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(sellFee)
        }
        dest.writeLong(volume)
        dest.writeLong(calculatedValue)
        dest.writeLong(amount)
        dest.writeLong(commissionAmount)
        dest.writeLong(totalPrice)
    }

    companion object CREATOR : Parcelable.Creator<SellCalculateResponse> {

        override fun createFromParcel(parcel: Parcel): SellCalculateResponse {
            // For example, a null pricePerUnit and a sellFee of 0.5 are written as int 0, int 1,
            // double 0.5, then the five longs; on reading, the 0 skips the long and the 1 reads
            // the double.
            return SellCalculateResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SellCalculateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
