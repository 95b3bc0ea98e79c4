/*
 * Holds a voucher history API reply: status text, a timestamp string, page and element totals, and
 * the list of history items. For parcelling it writes three strings, two ints, the item count and
 * then each item in VoucherHistoryItem's own format. createFromParcel reads them back in exactly
 * that order, so the two methods must change together.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VoucherHistoryResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val totalPages: Int,
    val totalElements: Int,
    val historyObjectList: List<VoucherHistoryItem> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherHistoryResponseDto> {
            override fun createFromParcel(parcel: Parcel): VoucherHistoryResponseDto {
                // The three strings are written from non-null properties, so the !! fails only if
                // the parcel was written in another layout.
                val result = parcel.readString()!!
                val description = parcel.readString()!!
                val doTime = parcel.readString()!!
                val totalPages = parcel.readInt()
                val totalElements = parcel.readInt()
                // The list is written as its size followed by each item
                val size = parcel.readInt()
                // Capacity comes from the count just read, so an empty list reads as size 0 and
                // adds no items.
                val historyObjectList = ArrayList<VoucherHistoryItem>(size)
                repeat(size) {
                    historyObjectList.add(VoucherHistoryItem.CREATOR.createFromParcel(parcel))
                }
                return VoucherHistoryResponseDto(
                    result,
                    description,
                    doTime,
                    totalPages,
                    totalElements,
                    historyObjectList
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<VoucherHistoryResponseDto>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(result)
            writeString(description)
            writeString(doTime)
            writeInt(totalPages)
            writeInt(totalElements)
            // The count goes before the items so the reader knows how many item records to
            // consume.
            writeInt(historyObjectList.size)
            historyObjectList.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
