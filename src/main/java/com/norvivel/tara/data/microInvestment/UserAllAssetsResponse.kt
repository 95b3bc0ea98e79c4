/*
 * Holds a user's asset totals, any of which may be null, and makes them Parcelable. writeToParcel
 * puts an int presence flag before each field, and the Parcel constructor, called by CREATOR,
 * reads each flag before deciding whether to read the value.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Represents the response for all user assets.
 */
@Keep
data class UserAllAssetsResponse(
    val totalAmount: Long?,
    val totalVolume: Int?,
    val profileId: Long?
) : Parcelable{
    /**
     * Each flag is read before its value; for totalAmount null, totalVolume 5 and profileId 7 the
     * Parcel holds 0, 1, 5, 1, 7, and reading it here yields null, 5 and 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(totalAmount)
        } else {
            parcel.writeInt(0)
        }
        if (totalVolume != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalVolume)
        } else {
            parcel.writeInt(0)
        }
        if (profileId != null) {
            parcel.writeInt(1)
            parcel.writeLong(profileId)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAllAssetsResponse> {
        override fun createFromParcel(parcel: Parcel): UserAllAssetsResponse {
            return UserAllAssetsResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserAllAssetsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
