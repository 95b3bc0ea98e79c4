/*
 * Parcels a paged search result: three status strings, three page counters, then a list of
 * SearchAcceptorResultItem written as a count followed by each item. createFromParcel reads the
 * fields in exactly the order writeToParcel writes them. It relies on each item's writeToParcel
 * and CREATOR consuming exactly the data the other produced, so that the next item starts in the
 * right place.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchResultResponse(
    val result: String, val description: String, val doTime: String,
    val totalPage: Int, val totalElement: Int, val numberOfElement: Int,
    val acceptorObjectList: List<SearchAcceptorResultItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        dest.writeInt(totalPage)
        dest.writeInt(totalElement)
        dest.writeInt(numberOfElement)
        // List is written as its size followed by each item
        dest.writeInt(acceptorObjectList.size)
        for (item in acceptorObjectList) {
            // Items are written inline with no per-item length, so a mismatch between an item's
            // writer and reader shifts every later read.
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultResponse> =
            object : Parcelable.Creator<SearchResultResponse> {
                override fun createFromParcel(parcel: Parcel): SearchResultResponse {
                    val result = parcel.readString()!!
                    val description = parcel.readString()!!
                    val doTime = parcel.readString()!!
                    val totalPage = parcel.readInt()
                    val totalElement = parcel.readInt()
                    val numberOfElement = parcel.readInt()
                    // count is the size written before the items. For an empty list it is 0 and
                    // the loop never runs.
                    val count = parcel.readInt()
                    val list = ArrayList<SearchAcceptorResultItem>(count)
                    var index = 0
                    // Example: with count 2 the loop calls createFromParcel twice, and index goes
                    // 0, 1, 2. The built list then replaces the default empty list.
                    while (index != count) {
                        list.add(SearchAcceptorResultItem.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    return SearchResultResponse(
                        result,
                        description,
                        doTime,
                        totalPage,
                        totalElement,
                        numberOfElement,
                        list
                    )
                }

                override fun newArray(size: Int): Array<SearchResultResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
