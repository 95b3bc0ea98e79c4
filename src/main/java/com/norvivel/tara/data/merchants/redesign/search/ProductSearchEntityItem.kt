/*
 * Holds the result of one search query, namely its hit count, query id, matched results and
 * facets, and moves it through parcels. Nested results and facets are delegated to
 * ProductSearchResult's and ProductSearchFacets' own CREATOR and writeToParcel. Fields go in the
 * order totalHits, queryId, results, facets, and each list is preceded by its size.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchEntityItem(
    val totalHits: Int,
    val queryId: String,
    val results: List<ProductSearchResult> = emptyList(),
    val facets: List<ProductSearchFacets> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchEntityItem> =
            object : Parcelable.Creator<ProductSearchEntityItem> {
                // queryId is read with !!, so a null string at that position throws
                // NullPointerException. The writer always sends a value, because the property is
                // non-null.
                override fun createFromParcel(source: Parcel): ProductSearchEntityItem =
                    ProductSearchEntityItem(
                        source.readInt(),
                        source.readString()!!,
                        mutableListOf<ProductSearchResult>().apply {
                            // Each list's count is read just before its elements. With 2 results
                            // and 0 facets, two result records are read, then the int 0, and then
                            // nothing more.
                            repeat(source.readInt()) {
                                add(ProductSearchResult.CREATOR.createFromParcel(source))
                            }
                        },
                        mutableListOf<ProductSearchFacets>().apply {
                            repeat(source.readInt()) {
                                add(ProductSearchFacets.CREATOR.createFromParcel(source))
                            }
                        }
                    )

                override fun newArray(size: Int): Array<ProductSearchEntityItem?> =
                    arrayOfNulls(size)
            }
    }

    // Each list is written as its size followed by its elements
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalHits)
        writeString(queryId)
        writeInt(results.size)
        results.forEach { it.writeToParcel(this, flags) }
        // Facets follow all the result bytes, so the reader can find the facet count only after
        // consuming every result.
        writeInt(facets.size)
        facets.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0
}
