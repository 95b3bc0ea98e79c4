/*
 * Holds the fields of a delivery initiation result in a Parcelable data class so it can be passed
 * between Android components. writeToParcel writes the properties in declaration order, and the
 * CREATOR companion reads them back by position in that same order, so the two lists must change
 * together.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryInitResponse(
    val id: Long,
    val mobile: String,
    val providerId: Long,
    val profileId: Long,
    val userId: Long,
    val count: Int,
    val accountNumber: String,
    val commodityId: String,
    val commodityTitle: String,
    val status: String,
    val goldCommission: Long,
    val finalGoldCommission: Long,
    val goldVolume: Long,
    val finalGoldVolume: Long,
    val rialCommission: Long,
    val rialAmount: Long,
    val finalRialAmount: Long,
    val finalRialCommission: Long
) : Parcelable {

    /**
     * Writes each property with the writer for its type. A Parcel carries no field names, so
     * adding, removing or reordering a line here without the same change in createFromParcel
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mobile)
        parcel.writeLong(providerId)
        parcel.writeLong(profileId)
        parcel.writeLong(userId)
        parcel.writeInt(count)
        parcel.writeString(accountNumber)
        parcel.writeString(commodityId)
        parcel.writeString(commodityTitle)
        parcel.writeString(status)
        parcel.writeLong(goldCommission)
        parcel.writeLong(finalGoldCommission)
        parcel.writeLong(goldVolume)
        parcel.writeLong(finalGoldVolume)
        parcel.writeLong(rialCommission)
        parcel.writeLong(rialAmount)
        parcel.writeLong(finalRialAmount)
        parcel.writeLong(finalRialCommission)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInitResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryInitResponse {
            // Reads the values by position into the constructor. Each `!!` throws
            // NullPointerException if a string slot comes back null, which a parcel written by
            // writeToParcel from these non-null properties does not produce.
            return DeliveryInitResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DeliveryInitResponse?> {
            return arrayOfNulls(size)
        }
    }

}
