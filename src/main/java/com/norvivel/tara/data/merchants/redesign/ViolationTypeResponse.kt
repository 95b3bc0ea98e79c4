/*
 * Wraps a violations list with result, description and doTime strings and writes it to a Parcel by
 * hand. Each list element uses ViolationTypeItem's own write and read code, so both sides must
 * agree on field order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class ViolationTypeResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val violations: ArrayList<ViolationTypeItem> = arrayListOf()
) : Parcelable {
    /**
     * Reads the three strings in the order they were written, then the counted list; a null string
     * throws at !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        readViolations(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeString(doTime)
        // Size followed by each item's fields, without per-item null markers
        parcel.writeInt(violations.size)
        for (item in violations) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationTypeResponse> {
        override fun createFromParcel(parcel: Parcel): ViolationTypeResponse {
            return ViolationTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ViolationTypeResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count written before the items, then that many items; a count of 2 consumes
         * two groups of int, string, string, int.
         */
        private fun readViolations(parcel: Parcel): ArrayList<ViolationTypeItem> {
            val size = parcel.readInt()
            val list = ArrayList<ViolationTypeItem>(size)
            for (i in 0 until size) {
                list.add(ViolationTypeItem.createFromParcel(parcel))
            }
            return list
        }
    }
}
