/*
 * Holds one search facet (its names, field type, records, percentiles and optional min and max)
 * and passes it between Android components as a Parcelable. writeToParcel lays the fields down in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchFacets(
    val indexName: String?,
    val facetName: String?,
    val facetLabel: String?,
    val fieldName: String?,
    val fieldType: String?,
    val facetRecords: List<ProductSearchFacetRecords> = emptyList(),
    val percentiles: String?,
    val min: Long?,
    val max: Long?
) : Parcelable {
    /**
     * Reads fields in the exact order that writeToParcel writes them. For two records, the leading
     * int is 2 and List(2) calls the record creator twice, which leaves the parcel positioned at
     * percentiles.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { ProductSearchFacetRecords.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indexName)
        parcel.writeString(facetName)
        parcel.writeString(facetLabel)
        parcel.writeString(fieldName)
        parcel.writeString(fieldType)
        // The count tells the reader how many records follow. An empty list writes 0 and reads
        // back as an empty list.
        parcel.writeInt(facetRecords.size)
        for (record in facetRecords) {
            record.writeToParcel(parcel, flags)
        }
        parcel.writeString(percentiles)
        // Nullable longs are written as a presence flag followed by the value
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchFacets> {
        override fun createFromParcel(parcel: Parcel): ProductSearchFacets {
            return ProductSearchFacets(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchFacets?> {
            return arrayOfNulls(size)
        }
    }
}
