/*
 * Parcels one page of acceptor search items together with the page and element totals. Each item
 * is written and read by ProductSearchAcceptorItem's own methods. The order is count, items,
 * totalPage, totalElements, and createFromParcel must follow it exactly.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchAcceptorResponse(
    val items: List<ProductSearchAcceptorItem> = emptyList(),
    val totalPage: Int,
    val totalElements: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchAcceptorResponse> =
            object : Parcelable.Creator<ProductSearchAcceptorResponse> {
                override fun createFromParcel(source: Parcel): ProductSearchAcceptorResponse =
                    ProductSearchAcceptorResponse(
                        mutableListOf<ProductSearchAcceptorItem>().apply {
                            // The count read first sets how many items are read. For example, 3
                            // reads three items and then the two totals, and 0 gives an empty
                            // list.
                            repeat(source.readInt()) {
                                add(ProductSearchAcceptorItem.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readInt(),
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<ProductSearchAcceptorResponse?> =
                    arrayOfNulls(size)
            }
    }

    // The list is written as its size followed by each item
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(items.size)
        // Passing this, the dest parcel, makes each item append its bytes to the same parcel.
        items.forEach { it.writeToParcel(this, flags) }
        writeInt(totalPage)
        writeInt(totalElements)
    }

    override fun describeContents() = 0
}
