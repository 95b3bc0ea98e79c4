/*
 * Wraps one Long total amount and parcels it as a single long, which CREATOR reads back from the
 * same slot.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplDefaultPayRequestDto(
    val totalAmount: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BnplDefaultPayRequestDto> {
            override fun createFromParcel(parcel: Parcel) = BnplDefaultPayRequestDto(
                totalAmount = parcel.readLong()
            )

            override fun newArray(size: Int): Array<BnplDefaultPayRequestDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // CREATOR reads this back with readLong, so the write and read types must stay matched.
        dest.writeLong(totalAmount)
    }
}
