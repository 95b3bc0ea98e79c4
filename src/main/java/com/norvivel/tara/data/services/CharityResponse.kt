/*
 * Holds a contract flag and three non-null strings, and writes them to a Parcel that
 * CharityResponseCreator reads back in the same order.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CharityResponse(
    val isNewContract: Boolean,
    val title: String,
    val subTitle: String,
    val accountNumber: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, and the creator decodes it
        // with != 0.
        parcel.writeInt(if (isNewContract) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(accountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharityResponse> = CharityResponseCreator()
    }
}
