/*
 * Holds the payment gateway details and order id returned for a multi-pay request, and writes them
 * to a Parcel as three strings then a long; the nested creator rebuilds them in the same order and
 * is exposed as CREATOR.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplMultiPayResponseDto(
    val ipgRefNumber: String,
    val ipgUsername: String,
    val ipgRedirectUrl: String,
    val orderId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ipgRefNumber)
        parcel.writeString(ipgUsername)
        parcel.writeString(ipgRedirectUrl)
        parcel.writeLong(orderId)
    }

    override fun describeContents() = 0

    class BnplMultiPayResponseDtoParcelCreator : Parcelable.Creator<BnplMultiPayResponseDto> {
        override fun createFromParcel(parcel: Parcel): BnplMultiPayResponseDto {
            // Arguments are read in write order; each !! throws NullPointerException if a null
            // string comes back from the parcel.
            return BnplMultiPayResponseDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BnplMultiPayResponseDto?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplMultiPayResponseDto> = BnplMultiPayResponseDtoParcelCreator()
    }
}
