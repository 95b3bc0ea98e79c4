/*
 * Pairs a status key with its value and writes both as strings to a Parcel, the key first; the
 * nested creator, published as CREATOR, reads them back in that order.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplStatusDto(
    val key: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    class BnplStatusDtoParcelCreator : Parcelable.Creator<BnplStatusDto> {
        override fun createFromParcel(parcel: Parcel): BnplStatusDto {
            // The !! turns a null read into a NullPointerException instead of a null field.
            return BnplStatusDto(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BnplStatusDto?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplStatusDto> = BnplStatusDtoParcelCreator()
    }
}
