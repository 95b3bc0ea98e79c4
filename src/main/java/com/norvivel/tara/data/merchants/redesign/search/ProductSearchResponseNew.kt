/*
 * Wraps a single ProductSearchEntityItem so it can be parceled. Writing and reading are delegated
 * wholly to that item's own writeToParcel and CREATOR.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchResponseNew(
    val entity: ProductSearchEntityItem
) : Parcelable {
    /**
     * Adds no framing of its own, so the parcel holds only what the item wrote, and the wrapper
     * reads it back with the item's creator.
     */
    constructor(parcel: Parcel) : this(
        ProductSearchEntityItem.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        entity.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchResponseNew> {
        override fun createFromParcel(parcel: Parcel): ProductSearchResponseNew {
            return ProductSearchResponseNew(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchResponseNew?> {
            return arrayOfNulls(size)
        }
    }
}
