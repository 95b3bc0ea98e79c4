/*
 * Represents the result of placing an order: price per unit, volume, amount, final amount,
 * provider id, order type and status. It moves through a Parcel as five longs followed by two
 * strings. The creator reads them back in the same fixed order. Both sides must change together,
 * since values carry no names.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderResponse(
    val pricePerUnit: Long,
    val volume: Long,
    val amount: Long,
    val finalAmount: Long,
    val providerId: Long,
    val orderType: String,
    val orderStatus: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponse> = object : Parcelable.Creator<OrderResponse> {
            // Reads the five longs and then the two strings. Both strings use !!, so a null slot
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): OrderResponse =
                OrderResponse(
                    pricePerUnit = parcel.readLong(),
                    volume = parcel.readLong(),
                    amount = parcel.readLong(),
                    finalAmount = parcel.readLong(),
                    providerId = parcel.readLong(),
                    orderType = parcel.readString()!!,
                    orderStatus = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the layout that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(pricePerUnit)
            writeLong(volume)
            writeLong(amount)
            writeLong(finalAmount)
            writeLong(providerId)
            writeString(orderType)
            writeString(orderStatus)
        }
    }
}
