/*
 * Holds one gold order's figures and lets them move between Android components as a Parcel. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must handle all
 * thirteen fields in the same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldInitOrderResponse(
    val orderId: Long,
    val profileId: Long,
    val providerId: Long,
    val pricePerUnit: Long,
    val volume: Long,
    val orderType: String,
    val status: String,
    val finalAmount: Long,
    val amount: Long,
    val purchaseFee: Long,
    val sellFee: Long,
    val commissionAmount: Long,
    val purchaseDateTime: String?,
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. orderType and status
     * are forced non-null, so a Parcel holding null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(profileId)
        parcel.writeLong(providerId)
        parcel.writeLong(pricePerUnit)
        parcel.writeLong(volume)
        parcel.writeString(orderType)
        parcel.writeString(status)
        parcel.writeLong(finalAmount)
        parcel.writeLong(amount)
        parcel.writeLong(purchaseFee)
        parcel.writeLong(sellFee)
        parcel.writeLong(commissionAmount)
        // Only purchaseDateTime may be null, and writeString and readString carry that null
        // through unchanged.
        parcel.writeString(purchaseDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GoldInitOrderResponse> {
        override fun createFromParcel(parcel: Parcel): GoldInitOrderResponse {
            return GoldInitOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<GoldInitOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
