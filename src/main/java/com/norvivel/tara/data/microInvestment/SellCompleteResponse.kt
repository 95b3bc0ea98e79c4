/*
 * Carries the result of a completed sell order as eleven read-only values that can be passed
 * between Android components through a Parcel. writeToParcel flattens the fields in declaration
 * order, and the CREATOR companion rebuilds an instance by handing the Parcel to the secondary
 * constructor, which reads them back in that same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Represents the response for the sell operation.
 */
@Keep
data class SellCompleteResponse(
    val orderId: Long,
    val profileId: Long,
    val providerId: Long,
    val sellFee: Long,
    val commissionAmount: Long,
    val pricePerUnit: Long,
    val purchaseDate: String,
    val volume: Long,
    val finalAmount: Long,
    val refNumber: String,
    val providerRefNumber: String
) : Parcelable{
    /**
     * Reads values in exactly the order writeToParcel writes them, so moving a field in one place
     * and not the other shifts every later value; the three strings use !!, so a null at one of
     * those positions throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(profileId)
        parcel.writeLong(providerId)
        parcel.writeLong(sellFee)
        parcel.writeLong(commissionAmount)
        parcel.writeLong(pricePerUnit)
        parcel.writeString(purchaseDate)
        parcel.writeLong(volume)
        parcel.writeLong(finalAmount)
        parcel.writeString(refNumber)
        parcel.writeString(providerRefNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellCompleteResponse> {
        override fun createFromParcel(parcel: Parcel): SellCompleteResponse {
            return SellCompleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<SellCompleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
