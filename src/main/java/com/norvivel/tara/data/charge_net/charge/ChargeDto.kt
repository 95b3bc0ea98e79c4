/*
 * Holds a charge response with an optional list of operator entries and moves it through Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order, handing each list element to OperatorTypeDto's own
 * parcel methods.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChargeDto(
    val result: String,
    val description: String,
    val operatorChargeTypeObjectList: List<OperatorTypeDto>? = emptyList(),
    val providerName: String? = null,
    val hasStartNumber: Boolean = false
) : Parcelable {
    /** The operators and their charge types that the purchase step offers. */
    val purchaseItems get() = operatorChargeTypeObjectList

    /**
     * The !! reads rely on result and description being non-null, which writeToParcel keeps
     * because it always writes them from non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<OperatorTypeDto>(size)
            repeat(size) { list.add(OperatorTypeDto.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        // Both branches end with providerName and then the flag, because the constructor reads
        // those two after the list whether or not the list is present; a null list is written as a
        // single 0.
        if (operatorChargeTypeObjectList == null) {
            dest.writeInt(0)
            dest.writeString(providerName)
            dest.writeInt(if (hasStartNumber) 1 else 0)
            return
        }
        // Presence flag, then size, then each element without per-item markers
        dest.writeInt(1)
        dest.writeInt(operatorChargeTypeObjectList.size)
        for (item in operatorChargeTypeObjectList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(providerName)
        dest.writeInt(if (hasStartNumber) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChargeDto> {
        override fun createFromParcel(parcel: Parcel) = ChargeDto(parcel)

        override fun newArray(size: Int): Array<ChargeDto?> = arrayOfNulls(size)
    }
}
