/*
 * Holds a gateway reference number, username, redirect URL and order id. CREATOR rebuilds it by
 * reading the three strings and then the long in the exact order writeToParcel emits them.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplDefaultPayResponseDto(
    val ipgRefNumber: String,
    val ipgUsername: String,
    val ipgRedirectUrl: String,
    val orderId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BnplDefaultPayResponseDto> {
            override fun createFromParcel(parcel: Parcel) = BnplDefaultPayResponseDto(
                ipgRefNumber = parcel.readString()!!,
                ipgUsername = parcel.readString()!!,
                ipgRedirectUrl = parcel.readString()!!,
                orderId = parcel.readLong()
            )

            override fun newArray(size: Int): Array<BnplDefaultPayResponseDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ipgRefNumber)
        dest.writeString(ipgUsername)
        dest.writeString(ipgRedirectUrl)
        dest.writeLong(orderId)
    }
}
