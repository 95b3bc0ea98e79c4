/*
 * Mirrors the asset banking response for the B2C installment call: purchase and payback totals
 * plus an optional list of ItemInstallmentB2CDto. These are parcelled as two longs, a presence
 * flag, then a count and the items. Reading and writing follow the same order, so a field added to
 * one side must be added to the other.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InstallmentB2CResponseDto(
    val purchaseAmount: Long,
    val paybackAmount: Long,
    val items: List<ItemInstallmentB2CDto>? = listOf()
) : Parcelable {
    /**
     * Calls the companion's readItems because instance functions cannot be used while the primary
     * constructor's arguments are being evaluated.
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

    companion object CREATOR : Parcelable.Creator<InstallmentB2CResponseDto> {
        override fun createFromParcel(parcel: Parcel): InstallmentB2CResponseDto {
            return InstallmentB2CResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentB2CResponseDto?> {
            return arrayOfNulls(size)
        }

        /**
         * Each item consumes its own fields from the shared parcel, so this loop depends on every
         * ItemInstallmentB2CDto reading back exactly what it wrote.
         */
        private fun readItems(parcel: Parcel): List<ItemInstallmentB2CDto>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val count = parcel.readInt()
            val list = ArrayList<ItemInstallmentB2CDto>(count)
            repeat(count) {
                list.add(ItemInstallmentB2CDto.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
