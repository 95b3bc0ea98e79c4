/*
 * Carries two boolean flags and parcels each one as an int, 1 for true and 0 for false, read back
 * in the same order.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IntroductionOpportunityDto(
    var status1: Boolean = false,
    var status2: Boolean = false
): Parcelable{
    /**
     * Any non-zero int reads back as true. Swapping these two reads would exchange status1 and
     * status2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status1) 1 else 0)
        parcel.writeInt(if (status2) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntroductionOpportunityDto> {
        override fun createFromParcel(parcel: Parcel): IntroductionOpportunityDto {
            return IntroductionOpportunityDto(parcel)
        }

        override fun newArray(size: Int): Array<IntroductionOpportunityDto?> {
            return arrayOfNulls(size)
        }
    }
}
