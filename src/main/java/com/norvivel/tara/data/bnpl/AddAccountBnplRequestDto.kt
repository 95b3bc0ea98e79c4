/*
 * Holds the mobile number for adding a BNPL account and parcels it as one string, so the whole
 * parcel layout is that single value.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddAccountBnplRequestDto(
    val mobileNumber: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddAccountBnplRequestDto> {
            override fun createFromParcel(parcel: Parcel) = AddAccountBnplRequestDto(
                mobileNumber = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddAccountBnplRequestDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNumber)
    }
}
