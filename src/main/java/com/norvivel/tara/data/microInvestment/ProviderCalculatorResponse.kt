/*
 * Carries the calculator's result amounts (price per unit, purchase fee, commission, volume, total
 * price and calculated value) through an Android Parcel, each as an optional Long. Because a
 * Parcel has no null Long, each field is written as an int flag followed, when the flag is 1, by
 * the Long itself. createFromParcel reads each flag and value in the same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProviderCalculatorResponse(
    val pricePerUnit: Long?,
    val purchaseFee: Long?,
    val commissionAmount: Long?,
    val volume: Long?,
    val totalPrice: Long?,
    val calculatedValue: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderCalculatorResponse> {
        override fun createFromParcel(parcel: Parcel): ProviderCalculatorResponse {
            // A flag of 0 gives null without consuming a Long, and any other flag reads the next
            // Long. A flag that disagrees with what was written would shift every later field.
            return ProviderCalculatorResponse(
                pricePerUnit = if (parcel.readInt() == 0) null else parcel.readLong(),
                purchaseFee = if (parcel.readInt() == 0) null else parcel.readLong(),
                commissionAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                volume = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalPrice = if (parcel.readInt() == 0) null else parcel.readLong(),
                calculatedValue = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ProviderCalculatorResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a pricePerUnit of 1200 writes int 1 then long 1200, while null writes only int
        // 0.
        if (pricePerUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pricePerUnit)
        }
        if (purchaseFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(purchaseFee)
        }
        if (commissionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(commissionAmount)
        }
        if (volume == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(volume)
        }
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalPrice)
        }
        if (calculatedValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(calculatedValue)
        }
    }
}
