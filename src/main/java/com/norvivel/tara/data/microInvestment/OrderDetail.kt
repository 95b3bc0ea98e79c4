/*
 * Holds one micro-investment order's details and moves them through an Android Parcel. Fields are
 * written in a fixed order, with the nested OrderDetailException appended last. The creator reads
 * them back in that same order. Parcel values have no names, only positions, so writeToParcel and
 * createFromParcel must change together.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDetail(
    val orderId: Long,
    val profileId: Long,
    val providerId: Long,
    val fee: Double,
    val pricePerUnit: Long,
    val orderDate: String,
    val volume: Long,
    val finalAmount: Long,
    val commissionAmount: Long,
    val refNumber: String?,
    val providerRefNumber: String?,
    val status: String,
    val orderType: String,
    val exception: OrderDetailException
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = object : Parcelable.Creator<OrderDetail> {
            // The reads mirror writeToParcel slot by slot. Moving or removing one read shifts
            // every value after it into the wrong field.
            override fun createFromParcel(parcel: Parcel): OrderDetail =
                OrderDetail(
                    orderId = parcel.readLong(),
                    profileId = parcel.readLong(),
                    providerId = parcel.readLong(),
                    fee = parcel.readDouble(),
                    pricePerUnit = parcel.readLong(),
                    orderDate = parcel.readString()!!,
                    volume = parcel.readLong(),
                    finalAmount = parcel.readLong(),
                    commissionAmount = parcel.readLong(),
                    refNumber = parcel.readString(),
                    providerRefNumber = parcel.readString(),
                    status = parcel.readString()!!,
                    orderType = parcel.readString()!!,
                    exception = OrderDetailException.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<OrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the order fields first and the exception's fields after them, in the order
     * createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(orderId)
            writeLong(profileId)
            writeLong(providerId)
            writeDouble(fee)
            writeLong(pricePerUnit)
            writeString(orderDate)
            writeLong(volume)
            writeLong(finalAmount)
            writeLong(commissionAmount)
            writeString(refNumber)
            writeString(providerRefNumber)
            writeString(status)
            writeString(orderType)
            // Writes the exception inline into this same parcel rather than as a separate
            // Parcelable, so readers must call its creator at exactly this position.
            exception.writeToParcel(dest, flags)
        }
    }
}
