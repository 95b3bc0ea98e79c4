/*
 * Rebuilds a CharityResponse from a Parcel, reading the int flag first and then the three strings
 * in the order they were written.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable

class CharityResponseCreator : Parcelable.Creator<CharityResponse> {
    override fun createFromParcel(parcel: Parcel): CharityResponse {
        return CharityResponse(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<CharityResponse?> {
        return arrayOfNulls(size)
    }
}
