/*
 * Describes one bank as five strings (a code, two names and two logos) and lets it travel through
 * an Android Parcel. The parcel carries no field names, so writeToParcel and the Parcel
 * constructor must keep the same five-string order.
 */
package com.norvivel.tara.data.bnpl.directDebit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectDebitBankDto(
    val bankCode: String,
    val persianBankName: String,
    val englishBankName: String,
    val bankLogoLight: String,
    val bankLogoDark: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string read here fails the
     * non-null assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(persianBankName)
        parcel.writeString(englishBankName)
        parcel.writeString(bankLogoLight)
        parcel.writeString(bankLogoDark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectDebitBankDto> {
        override fun createFromParcel(parcel: Parcel): DirectDebitBankDto {
            return DirectDebitBankDto(parcel)
        }

        override fun newArray(size: Int): Array<DirectDebitBankDto?> {
            return arrayOfNulls(size)
        }
    }
}
