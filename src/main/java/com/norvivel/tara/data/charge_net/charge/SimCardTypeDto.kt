/*
 * Holds a SIM card type id, its name and a mutable checked flag, and parcels the three fields in
 * declaration order so that CREATOR can rebuild them.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SimCardTypeDto(
    val id: Int,
    val name: String,
    var isChecked: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SimCardTypeDto> {
        /**
         * The name must arrive non-null or the !! throws, and any nonzero int restores isChecked
         * as true.
         */
        override fun createFromParcel(parcel: Parcel): SimCardTypeDto {
            return SimCardTypeDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SimCardTypeDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The flag travels as 1 or 0 because it is written as an int.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
