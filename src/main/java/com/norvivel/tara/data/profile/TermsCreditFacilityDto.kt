/*
 * Holds the terms of a credit facility: trade and provider strings, three cost or cheque fields
 * kept as strings, and a nullable payable flag. It is parcelled by position, so writeToParcel and
 * CREATOR must list the fields in the same sequence.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TermsCreditFacilityDto(
    val facilityTrade: String?,
    val creditProvider: String?,
    val hasAllocationCheque: String?,
    val hasDigitalCertificateCost: String?,
    val hasInfrastructureCost: String?,
    val payable: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsCreditFacilityDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Payable is stored as two ints. The first says whether a value follows. The
                // second is compared to zero, so null is written as 0, false as 1,0 and true as
                // 1,1. All three read back unchanged.
                TermsCreditFacilityDto(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TermsCreditFacilityDto>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(facilityTrade)
        writeString(creditProvider)
        writeString(hasAllocationCheque)
        writeString(hasDigitalCertificateCost)
        writeString(hasInfrastructureCost)
        // A leading 0/1 marks whether the nullable flag follows, stored as an int
        if (payable == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (payable) 1 else 0)
        }
    }
}
