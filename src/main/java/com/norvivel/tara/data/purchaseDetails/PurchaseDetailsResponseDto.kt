/*
 * Carries one invoice response and an optional list of PurchaseDetails items, and makes it
 * Parcelable. writeToParcel writes the scalar fields, then a 1 or 0 list marker, then the size and
 * each item in turn. createFromParcel reads the same sequence back and hands each item to
 * PurchaseDetails.CREATOR, so every read must mirror the writes exactly.
 */
package com.norvivel.tara.data.purchaseDetails

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PurchaseDetailsResponseDto(
    val number: String,
    val data: String,
    val traceNumber: String,
    val totalPrice: Long,
    var invoiceItems: List<PurchaseDetails>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDetailsResponseDto> =
            object : Parcelable.Creator<PurchaseDetailsResponseDto> {
                override fun createFromParcel(parcel: Parcel): PurchaseDetailsResponseDto {
                    return PurchaseDetailsResponseDto(
                        number = parcel.readString()!!,
                        data = parcel.readString()!!,
                        traceNumber = parcel.readString()!!,
                        totalPrice = parcel.readLong(),
                        // a zero marker stands for a null list, otherwise the size and the items follow
                        invoiceItems = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // For example, two items are written as 1, 2 and then two item blocks.
                            // The reader sees marker 1 and size 2, then loops twice.
                            val size = parcel.readInt()
                            val items = ArrayList<PurchaseDetails>(size)
                            repeat(size) { items.add(PurchaseDetails.CREATOR.createFromParcel(parcel)) }
                            items
                        }
                    )
                }

                override fun newArray(size: Int): Array<PurchaseDetailsResponseDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(data)
        dest.writeString(traceNumber)
        dest.writeLong(totalPrice)
        // invoiceItems is a var, so it is copied to a local to allow the null check to smart-cast.
        val items = invoiceItems
        if (items == null) {
            // An empty list writes 1 and then 0, so it reads back as an empty list and stays
            // distinct from null.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            // Items are written inline with no class name, so the reader must call
            // PurchaseDetails.CREATOR directly.
            item.writeToParcel(dest, flags)
        }
    }
}
