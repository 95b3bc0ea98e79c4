/*
 * Holds the result and description returned by gift code activation, parcelled the same way as the
 * request body. Unlike the body, both fields are non-null.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivationGiftCodeResponse(
    val result: String,
    val description: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationGiftCodeResponse> {
        override fun createFromParcel(parcel: Parcel): ActivationGiftCodeResponse {
            return ActivationGiftCodeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ActivationGiftCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
