/*
 * Holds two optional lists of strings and moves them through a Parcel in a fixed order: condition1
 * first, then condition2. The creator reads them back in the same order.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class HubChequeResponseDto(
    val condition1: ArrayList<String>?,
    val condition2: ArrayList<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a count of -1. createStringArrayList reads that back as null,
        // so null and empty lists stay distinct after the round trip.
        dest.writeStringList(condition1)
        dest.writeStringList(condition2)
    }

    class HubChequeResponseDtoCreator : Parcelable.Creator<HubChequeResponseDto> {
        override fun createFromParcel(parcel: Parcel): HubChequeResponseDto {
            val condition1 = parcel.createStringArrayList()
            val condition2 = parcel.createStringArrayList()
            return HubChequeResponseDto(condition1, condition2)
        }

        override fun newArray(size: Int): Array<HubChequeResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubChequeResponseDto> = HubChequeResponseDtoCreator()
    }
}
