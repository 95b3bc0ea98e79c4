/*
 * Carries a calculator request (mobile, profile and provider ids, a value and the from/to units)
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the six fields in
 * the same fixed order, and since a Parcel holds no field names, that order alone matches each
 * value to its field.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProviderCalculatorRequest(
    val mobile: String,
    val profileId: Long,
    val providerId: Long,
    val value: Long,
    val fromUnit: String,
    val toUnit: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderCalculatorRequest> {
        override fun createFromParcel(parcel: Parcel): ProviderCalculatorRequest {
            // Each `!!` throws NullPointerException if the parcel holds a null where mobile,
            // fromUnit or toUnit is expected.
            return ProviderCalculatorRequest(
                mobile = parcel.readString()!!,
                profileId = parcel.readLong(),
                providerId = parcel.readLong(),
                value = parcel.readLong(),
                fromUnit = parcel.readString()!!,
                toUnit = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProviderCalculatorRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobile)
        dest.writeLong(profileId)
        dest.writeLong(providerId)
        dest.writeLong(value)
        dest.writeString(fromUnit)
        dest.writeString(toUnit)
    }
}
