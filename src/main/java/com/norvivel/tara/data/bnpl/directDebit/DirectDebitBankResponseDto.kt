/*
 * Wraps a result string, a description and a list of banks, and flattens the whole tree into one
 * Parcel. Each bank is written in place by its own writeToParcel rather than as a typed
 * Parcelable, so reading must call DirectDebitBankDto.CREATOR directly, in the same order.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectDebitBankResponseDto(
    val result: String,
    val description: String,
    val bankObjectList: ArrayList<DirectDebitBankDto>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // list is stored as its size followed by each bank, without null markers
        parcel.readInt().let { size ->
            ArrayList<DirectDebitBankDto>(size).apply {
                // The count read first decides how many banks are read back; with a size of 0 the
                // loop is skipped and an empty list results.
                repeat(size) { add(DirectDebitBankDto.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeInt(bankObjectList.size)
        for (bank in bankObjectList) {
            bank.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectDebitBankResponseDto> {
        override fun createFromParcel(parcel: Parcel): DirectDebitBankResponseDto {
            return DirectDebitBankResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<DirectDebitBankResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
