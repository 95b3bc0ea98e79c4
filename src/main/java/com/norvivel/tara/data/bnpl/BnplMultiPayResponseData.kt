/*
 * Wraps a multi-pay response so it can travel in a Parcel, adding nothing of its own to the
 * stream.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplMultiPayResponseData(
    val data: BnplMultiPayResponseDto
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The bytes written are exactly the inner DTO's, which is why the creator below can read
        // them straight back through that DTO's CREATOR.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    class BnplMultiPayResponseDataParcelCreator : Parcelable.Creator<BnplMultiPayResponseData> {
        override fun createFromParcel(parcel: Parcel): BnplMultiPayResponseData {
            return BnplMultiPayResponseData(BnplMultiPayResponseDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BnplMultiPayResponseData?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplMultiPayResponseData> = BnplMultiPayResponseDataParcelCreator()
    }
}
