/*
 * Carries a single contract id as a request body and passes it between Android components by
 * writing and reading it as one Parcel int.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InstallmentAssetBankingBodyDto(
    val contractId: Int
) : Parcelable {
    /**
     * Reads the int from the same position writeToParcel wrote it, so the two methods must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contractId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentAssetBankingBodyDto> {
        override fun createFromParcel(parcel: Parcel): InstallmentAssetBankingBodyDto {
            return InstallmentAssetBankingBodyDto(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentAssetBankingBodyDto?> {
            return arrayOfNulls(size)
        }
    }
}
