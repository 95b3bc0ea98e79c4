/*
 * Carries three lists of search strings across an Android Parcel. They are written in a fixed
 * order, and the companion CREATOR reads them back in that same order.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchOffersResponse(
    val popularsSearches: ArrayList<String>,
    val searchHistory: ArrayList<String>,
    val suggestedSearches: ArrayList<String>,
) : Parcelable {

    /**
     * The lists are written in the order popular, history, suggested. createFromParcel depends on
     * this order, so reordering only one side would silently swap the lists.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(popularsSearches)
        dest.writeStringList(searchHistory)
        dest.writeStringList(suggestedSearches)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchOffersResponse> = object : Parcelable.Creator<SearchOffersResponse> {
            override fun createFromParcel(parcel: Parcel): SearchOffersResponse {
                // Each createStringArrayList call consumes one list written by writeStringList.
                // The !! throws a NullPointerException instead of passing null into a non-null
                // field.
                return SearchOffersResponse(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<SearchOffersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
