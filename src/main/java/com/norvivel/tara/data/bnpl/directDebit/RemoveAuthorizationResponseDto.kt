/*
 * Wraps result and description strings around a nested RemoveAuthorizationResponse. The inner
 * object is written inline after the two strings and read back through its CREATOR, so this class
 * and the inner one together define a single flat parcel layout.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RemoveAuthorizationResponseDto(
    val result: String,
    val description: String,
    val removeAuthorizationResponse: RemoveAuthorizationResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        RemoveAuthorizationResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        // No null flag or class name precedes the nested fields, which is why the constructor
        // calls the inner CREATOR directly.
        removeAuthorizationResponse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoveAuthorizationResponseDto> {
        override fun createFromParcel(parcel: Parcel): RemoveAuthorizationResponseDto {
            return RemoveAuthorizationResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<RemoveAuthorizationResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
