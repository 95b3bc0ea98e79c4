/*
 * Carries one page of recent order results (a page count, an element count and a list of
 * RecentOrderItem) and lets it travel in an Android Parcel. writeToParcel and the CREATOR must
 * agree on one layout: two ints, an item count, then each item's own parcel data in list order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecentOrdersResponse(
    val pages: Int,
    val elements: Int,
    val items: MutableList<RecentOrderItem> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pages)
        parcel.writeInt(elements)
        // Item count followed by each item, without per-item null markers
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentOrdersResponse> = object : Parcelable.Creator<RecentOrdersResponse> {
            override fun createFromParcel(parcel: Parcel): RecentOrdersResponse {
                val pages = parcel.readInt()
                val elements = parcel.readInt()
                val size = parcel.readInt()
                // The count read back presizes the list. Each item is rebuilt by the creator that
                // parcelableCreator finds for RecentOrderItem, so that creator must consume
                // exactly what item.writeToParcel wrote.
                val items = ArrayList<RecentOrderItem>(size)
                for (i in 0 until size) {
                    items.add(parcelableCreator<RecentOrderItem>().createFromParcel(parcel))
                }
                return RecentOrdersResponse(
                    pages,
                    elements,
                    items
                )
            }

            override fun newArray(size: Int): Array<RecentOrdersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
