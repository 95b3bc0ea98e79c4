/*
 * Holds keyword suggestions and acceptor items, both defaulting to empty lists, and moves them
 * through a Parcel. Keywords go as a string list, then the acceptors follow. The Parcel
 * constructor reads in the same order, so the keyword list must come before the acceptor block.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchSuggestionResponse(
    val keywordList: List<String> = emptyList(),
    val acceptors: ArrayList<ProductSearchSuggestionAcceptorItemResponse> = ArrayList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        // The acceptor list is written as its size followed by each item
        parcel.readInt().let { count ->
            ArrayList<ProductSearchSuggestionAcceptorItemResponse>(count).apply {
                // Preallocates count slots and reads exactly count items: a count of 0 gives an
                // empty list and reads nothing more, while a count of 2 reads two id/name pairs.
                repeat(count) {
                    add(ProductSearchSuggestionAcceptorItemResponse.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with writeStringList so that createStringArrayList can rebuild it. The reader's
        // !! holds because keywordList is non-nullable and so is never written as null.
        parcel.writeStringList(keywordList)
        parcel.writeInt(acceptors.size)
        for (acceptor in acceptors) {
            acceptor.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSearchSuggestionResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSearchSuggestionResponse {
            return ProductSearchSuggestionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchSuggestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
