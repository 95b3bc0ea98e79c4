/*
 * Parcels a suggestion result: three status strings, then keyword and brand lists of
 * SuggestionItem, each written as a count followed by its items. createFromParcel mirrors
 * writeToParcel step for step, so the two lists must keep the same order on both sides.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SuggestionResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val keywordList: List<SuggestionItem> = emptyList(),
    val brandList: List<SuggestionItem> = emptyList(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        // Each list is written as its size followed by each item
        dest.writeInt(keywordList.size)
        for (item in keywordList) {
            item.writeToParcel(dest, flags)
        }
        // The brand count comes only after every keyword item, so the reader reaches it only once
        // all keyword items have been consumed.
        dest.writeInt(brandList.size)
        for (item in brandList) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionResponse> =
            object : Parcelable.Creator<SuggestionResponse> {
                override fun createFromParcel(parcel: Parcel): SuggestionResponse {
                    val result = parcel.readString()!!
                    val description = parcel.readString()!!
                    val doTime = parcel.readString()!!
                    // Example: keywords [a, b] and no brands give count 2, two items, then count
                    // 0. The brand loop is skipped and brandList stays empty.
                    val keywordCount = parcel.readInt()
                    val keywordList = ArrayList<SuggestionItem>(keywordCount)
                    var index = 0
                    while (index != keywordCount) {
                        keywordList.add(SuggestionItem.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    val brandCount = parcel.readInt()
                    val brandList = ArrayList<SuggestionItem>(brandCount)
                    // index is reset rather than redeclared, so the brand loop counts from 0
                    // again.
                    index = 0
                    while (index != brandCount) {
                        brandList.add(SuggestionItem.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    return SuggestionResponse(result, description, doTime, keywordList, brandList)
                }

                override fun newArray(size: Int): Array<SuggestionResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
