/*
 * Holds the result of a service activation, a new-contract flag plus four display and account
 * strings, and passes it through a Parcel. The flag is written first as an int, and the four
 * strings follow in declaration order, which the creator must read back in exactly that sequence.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceActivationResponse(
    val isNewContract: Boolean,
    val title: String,
    val subTitle: String,
    val accountNumber: String,
    val messageType: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceActivationResponse> =
            ServiceActivationResponseCreator()
    }

    class ServiceActivationResponseCreator :
        Parcelable.Creator<ServiceActivationResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceActivationResponse {
            // Each string is forced non-null, which matches the writer because all four properties
            // are non-null types. The flag read comes first because it was written first.
            return ServiceActivationResponse(
                isNewContract = parcel.readInt() != 0,
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                accountNumber = parcel.readString()!!,
                messageType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ServiceActivationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // true is written as 1 and false as 0.
        dest.writeInt(isNewContract.compareTo(false))
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(accountNumber)
        dest.writeString(messageType)
    }
}
