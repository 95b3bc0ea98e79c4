/*
 * Holds one fund entry and flattens it into an Android Parcel by hand. writeToParcel and
 * createFromParcel mirror each other, so the fields must be written and read in the same order.
 * The enclosing fund response writes these items inline, one after another.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvailableFixedIncomeFundItemResponse(
    val id: Long,
    val title: String,
    val dsCode: String,
    val lightLogo: String,
    val darkLogo: String,
    val customerId: String?,
    val unit: String?,
    val aiLoanRequestId: Long? = null,
    val lastProfitAmount: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(dsCode)
        parcel.writeString(lightLogo)
        parcel.writeString(darkLogo)
        parcel.writeString(customerId)
        parcel.writeString(unit)
        // writeValue puts a type tag before each nullable Long, so a null survives the round trip,
        // which writeLong could not do.
        parcel.writeValue(aiLoanRequestId)
        parcel.writeValue(lastProfitAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableFixedIncomeFundItemResponse> {
        override fun createFromParcel(parcel: Parcel): AvailableFixedIncomeFundItemResponse {
            return AvailableFixedIncomeFundItemResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Long::class.java.classLoader) as Long?
            )
        }

        override fun newArray(size: Int): Array<AvailableFixedIncomeFundItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
