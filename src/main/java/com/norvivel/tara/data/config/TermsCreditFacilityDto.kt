/*
 * Holds five nullable string terms fields and writes them into an Android Parcel. The matching
 * TermsCreditFacilityDtoCreator reads them back, so both classes must keep the same field order.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TermsCreditFacilityDto(
    val facilityTrade: String?,
    val creditProvider: String?,
    val hasAllocationCheque: String?,
    val hasDigitalCertificateCost: String?,
    val hasInfrastructureCost: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written in constructor order because the creator reads them by position.
        // writeString also accepts null.
        parcel.writeString(facilityTrade)
        parcel.writeString(creditProvider)
        parcel.writeString(hasAllocationCheque)
        parcel.writeString(hasDigitalCertificateCost)
        parcel.writeString(hasInfrastructureCost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsCreditFacilityDto> = TermsCreditFacilityDtoCreator()
    }
}
