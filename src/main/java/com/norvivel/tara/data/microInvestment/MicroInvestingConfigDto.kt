/*
 * Wraps one MicroInvestingConfigItem and parcels it by handing all work to that item's
 * writeToParcel and CREATOR, so the wrapper writes no data of its own.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class MicroInvestingConfigDto(
    val value: MicroInvestingConfigItem,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker or length is written first, so the read side works only because the item's
        // creator consumes exactly what the item wrote.
        value.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MicroInvestingConfigDto> {
            override fun createFromParcel(parcel: Parcel): MicroInvestingConfigDto {
                return MicroInvestingConfigDto(MicroInvestingConfigItem.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MicroInvestingConfigDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
