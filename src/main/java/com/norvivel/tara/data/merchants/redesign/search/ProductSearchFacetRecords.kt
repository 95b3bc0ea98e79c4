/*
 * Describes one facet record with its name, label, hit count and nested retrieved fields, and
 * parcels them in that order. The nested ProductSearchRetrievedFields is written inline with no
 * presence flag, which matches its non-null constructor parameter.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchFacetRecords(
    val name: String,
    val label: String,
    val count: Int,
    val retrievedFields: ProductSearchRetrievedFields,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchFacetRecords> =
            object : Parcelable.Creator<ProductSearchFacetRecords> {
                // Both strings use !!, so a null at either position throws instead of building a
                // record.
                override fun createFromParcel(source: Parcel): ProductSearchFacetRecords =
                    ProductSearchFacetRecords(
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        ProductSearchRetrievedFields.CREATOR.createFromParcel(
                            source
                        )
                    )

                override fun newArray(size: Int): Array<ProductSearchFacetRecords?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(label)
        writeInt(count)
        // The nested fields go into the same parcel right after count, which is where
        // createFromParcel calls their CREATOR.
        retrievedFields.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0
}
