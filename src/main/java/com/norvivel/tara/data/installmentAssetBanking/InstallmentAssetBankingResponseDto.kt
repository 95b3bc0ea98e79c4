/*
 * Holds the purchase and payback totals of an installment plan with its item list. It flattens
 * them into a Parcel in a fixed order: two longs, then a presence flag and, when the list exists,
 * a count followed by each item's own fields. The secondary constructor and writeToParcel must
 * mirror each other exactly.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InstallmentAssetBankingResponseDto(
    val purchaseAmount: Long,
    val paybackAmount: Long,
    val items: List<ItemInstallmentAssetBankingDto>? = listOf()
) : Parcelable {
    /**
     * readItems lives in the companion because a delegating constructor cannot use instance
     * members before the object exists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        readItems(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(purchaseAmount)
        parcel.writeLong(paybackAmount)
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentAssetBankingResponseDto> {
        override fun createFromParcel(parcel: Parcel): InstallmentAssetBankingResponseDto {
            return InstallmentAssetBankingResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentAssetBankingResponseDto?> {
            return arrayOfNulls(size)
        }

        /**
         * An empty list reads back as empty (flag 1, count 0), while null reads back as null. For
         * example, two items are read as flag 1, count 2, then the two items in order.
         */
        private fun readItems(parcel: Parcel): List<ItemInstallmentAssetBankingDto>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val count = parcel.readInt()
            val list = ArrayList<ItemInstallmentAssetBankingDto>(count)
            repeat(count) {
                list.add(ItemInstallmentAssetBankingDto.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
