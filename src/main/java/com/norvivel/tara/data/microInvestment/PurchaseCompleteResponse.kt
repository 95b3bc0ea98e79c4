/*
 * Carries the result of a completed micro-investment purchase (order, profile and provider ids,
 * pricing, fee, commission, volume, final amount, date and both reference numbers) and lets
 * Android pass it through a Parcel. writeToParcel flattens the fields in a fixed order, and the
 * nested creator rebuilds an instance by reading them back in that same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseCompleteResponse(
    val orderId: Long,
    val profileId: Long,
    val providerId: Long,
    val pricePerUnit: Long,
    val purchaseFee: Long,
    val commissionAmount: Long,
    val purchaseDate: String,
    val volume: Long,
    val finalAmount: Long,
    val refNumber: String,
    val providerRefNumber: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseCompleteResponse> =
            PurchaseCompleteResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Eight longs and three strings are written in declaration order, and the creator must read
     * them in exactly this sequence, because a Parcel stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeLong(profileId)
        dest.writeLong(providerId)
        dest.writeLong(pricePerUnit)
        dest.writeLong(purchaseFee)
        dest.writeLong(commissionAmount)
        dest.writeString(purchaseDate)
        dest.writeLong(volume)
        dest.writeLong(finalAmount)
        dest.writeString(refNumber)
        dest.writeString(providerRefNumber)
    }

    class PurchaseCompleteResponseCreator : Parcelable.Creator<PurchaseCompleteResponse> {
        override fun createFromParcel(parcel: Parcel): PurchaseCompleteResponse {
            // Each readString() result is forced non-null with !!, so a parcel holding a null at
            // any string slot throws NullPointerException instead of producing an object.
            return PurchaseCompleteResponse(
                orderId = parcel.readLong(),
                profileId = parcel.readLong(),
                providerId = parcel.readLong(),
                pricePerUnit = parcel.readLong(),
                purchaseFee = parcel.readLong(),
                commissionAmount = parcel.readLong(),
                purchaseDate = parcel.readString()!!,
                volume = parcel.readLong(),
                finalAmount = parcel.readLong(),
                refNumber = parcel.readString()!!,
                providerRefNumber = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PurchaseCompleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
