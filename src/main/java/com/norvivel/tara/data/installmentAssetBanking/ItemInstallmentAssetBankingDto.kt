/*
 * Holds one installment record and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in constructor order, and the nested creator reads them back in
 * that same order, so the two sequences must change together. CREATOR exposes that creator under
 * the name the platform looks up when it rebuilds the object.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class ItemInstallmentAssetBankingDto(
    val id: Long,
    val dueAmount: Long,
    val totalAmount: Long,
    val fineAmount: Long,
    val interestAmount: Long,
    val commissionAmount: Long,
    val status: String,
    val dueDate: Long,
    val settledDate: Long,
    val transactionNumber: Long,
    val refLoanNumber: String,
    val settlementCandidate: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(dueAmount)
        dest.writeLong(totalAmount)
        dest.writeLong(fineAmount)
        dest.writeLong(interestAmount)
        dest.writeLong(commissionAmount)
        dest.writeString(status)
        dest.writeLong(dueDate)
        dest.writeLong(settledDate)
        dest.writeLong(transactionNumber)
        dest.writeString(refLoanNumber)
        // The flag is stored as an int, 1 for true and 0 for false, and read back as true for any
        // nonzero value.
        dest.writeInt(if (settlementCandidate) 1 else 0)
    }

    class ItemInstallmentAssetBankingDtoCreator : Parcelable.Creator<ItemInstallmentAssetBankingDto> {
        /**
         * Reads must match the write order field for field. The !! on both strings throws if a
         * null comes back where status or refLoanNumber belongs.
         */
        override fun createFromParcel(parcel: Parcel): ItemInstallmentAssetBankingDto {
            return ItemInstallmentAssetBankingDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemInstallmentAssetBankingDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the platform expects to find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInstallmentAssetBankingDto> = ItemInstallmentAssetBankingDtoCreator()
    }
}
