/*
 * Carries one installment's id, due date, amounts, settlement flag and status, and flattens them
 * into an Android Parcel and back. The CREATOR reader must take fields in exactly the order
 * writeToParcel emits them. The status goes last, written by its own writeToParcel and read back
 * through StatusDto's creator, so both sides stay in step.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import com.norvivel.tara.data.installmentAssetBanking.StatusDto
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplInstallmentItemDto(
    val id: Long,
    val dueDate: Long,
    val dueAmount: Long,
    val fineAmount: Long,
    val settlementCandidate: Boolean,
    val status: StatusDto
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dueDate)
        parcel.writeLong(dueAmount)
        parcel.writeLong(fineAmount)
        // The flag is stored as an Int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (settlementCandidate) 1 else 0)
        status.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BnplInstallmentItemDto> {
        override fun createFromParcel(parcel: Parcel): BnplInstallmentItemDto {
            return BnplInstallmentItemDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                StatusDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BnplInstallmentItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
