/*
 * Holds one page of product search results, with Parcelable written by hand. writeToParcel and
 * CREATOR must stay in the same field order: three counts, then each nullable price as an int flag
 * followed by the long if present, then the item count and the items.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileProductsResponse(
    val totalPages: Int,
    val totalElements: Int,
    val numberOfElements: Int,
    val maxPrice: Long?,
    val minPrice: Long?,
    val items: List<ProfileProductItem> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalPages)
        out.writeInt(totalElements)
        out.writeInt(numberOfElements)
        // Null writes only the flag 0; a maxPrice of 500 writes 1 and then 500, so the reader
        // knows whether a long follows.
        if (maxPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(maxPrice)
        }
        if (minPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(minPrice)
        }
        out.writeInt(items.size)
        for (item in items) {
            // Items are written inline with no type marker, so the reader must decode them with
            // the ProfileProductItem creator.
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileProductsResponse> {
            override fun createFromParcel(`in`: Parcel): ProfileProductsResponse {
                // The named arguments are evaluated in the order written, which matches the write
                // order; reordering them would misread the parcel.
                return ProfileProductsResponse(
                    totalPages = `in`.readInt(),
                    totalElements = `in`.readInt(),
                    numberOfElements = `in`.readInt(),
                    maxPrice = if (`in`.readInt() == 0) null else `in`.readLong(),
                    minPrice = if (`in`.readInt() == 0) null else `in`.readLong(),
                    items = `in`.readInt().let { size ->
                        val list = ArrayList<ProfileProductItem>(size)
                        // The list is pre-sized to the stored count, and each item is read with
                        // the same creator that matches its inline layout.
                        repeat(size) { list.add(parcelableCreator<ProfileProductItem>().createFromParcel(`in`)) }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<ProfileProductsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
