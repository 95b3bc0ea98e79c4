/*
 * Carries a bank token reply: result and description strings, a count, an amount, a URL and the
 * bank it refers to. Parceling writes the scalar fields first and then the bank's own fields
 * inline, with no type marker, so reading must mirror that exact order.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectDebitBankTokenDto(
    val result: String,
    val description: String,
    val count: Int,
    val amount: Long,
    val url: String,
    val bankObject: DirectDebitBankDto
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        DirectDebitBankDto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeInt(count)
        parcel.writeLong(amount)
        parcel.writeString(url)
        bankObject.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectDebitBankTokenDto> {
        override fun createFromParcel(parcel: Parcel): DirectDebitBankTokenDto {
            return DirectDebitBankTokenDto(parcel)
        }

        override fun newArray(size: Int): Array<DirectDebitBankTokenDto?> {
            return arrayOfNulls(size)
        }
    }
}
