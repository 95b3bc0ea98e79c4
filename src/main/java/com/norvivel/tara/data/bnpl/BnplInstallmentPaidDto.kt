/*
 * Holds one page of paid installment purchases with its paging totals, and moves it through a
 * Parcel. writeToParcel emits the two counts, then a presence marker, and, when the list exists,
 * its size followed by each item. createFromParcel reads in that same order and hands each element
 * to BnplInstallmentPaidItemDto's creator. A null list and an empty list stay distinct: an empty
 * list writes 1 and then size 0.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplInstallmentPaidDto(
    val totalPages: Int,
    val totalElements: Int,
    val items: ArrayList<BnplInstallmentPaidItemDto>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPages)
        parcel.writeInt(totalElements)
        // A leading 0 marks a null list; otherwise 1, the size and each item follow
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

    companion object CREATOR : Parcelable.Creator<BnplInstallmentPaidDto> {
        override fun createFromParcel(parcel: Parcel): BnplInstallmentPaidDto {
            val totalPages = parcel.readInt()
            val totalElements = parcel.readInt()
            val items: ArrayList<BnplInstallmentPaidItemDto>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                // The size is read before the items so the loop knows how many entries to pull.
                // For example, marker 1 then size 2 reads exactly two items.
                val size = parcel.readInt()
                items = ArrayList(size)
                repeat(size) {
                    items.add(BnplInstallmentPaidItemDto.CREATOR.createFromParcel(parcel))
                }
            }
            return BnplInstallmentPaidDto(totalPages, totalElements, items)
        }

        override fun newArray(size: Int): Array<BnplInstallmentPaidDto?> {
            return arrayOfNulls(size)
        }
    }
}
