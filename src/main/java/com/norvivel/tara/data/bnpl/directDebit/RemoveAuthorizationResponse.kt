/*
 * Holds the message, numeric status and authorization id of a remove-authorization reply, and
 * copies them to and from a Parcel in a fixed string, int, string order.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RemoveAuthorizationResponse(
    val message: String,
    val status: Int,
    val authorizationId: String
) : Parcelable {
    /**
     * Must follow writeToParcel exactly; a change to field order or type in one needs the same
     * change in the other, or later fields come back shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(authorizationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveAuthorizationResponse> {
        override fun createFromParcel(parcel: Parcel): RemoveAuthorizationResponse {
            return RemoveAuthorizationResponse(parcel)
        }

        override fun newArray(size: Int): Array<RemoveAuthorizationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
