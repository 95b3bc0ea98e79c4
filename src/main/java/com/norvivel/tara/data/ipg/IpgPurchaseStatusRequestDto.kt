/*
 * Wraps the single id used to ask for a purchase's status, and parcels it as one string.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IpgPurchaseStatusRequestDto(val uid: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IpgPurchaseStatusRequestDto> {
        /**
         * Rebuilds the request from the one string that writeToParcel wrote; !! throws if the
         * Parcel held null there.
         */
        override fun createFromParcel(parcel: Parcel): IpgPurchaseStatusRequestDto =
            IpgPurchaseStatusRequestDto(parcel.readString()!!)

        override fun newArray(size: Int): Array<IpgPurchaseStatusRequestDto?> = arrayOfNulls(size)
    }
}
