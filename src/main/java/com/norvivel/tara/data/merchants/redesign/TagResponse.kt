/*
 * Wraps a list of tags so it can pass through an Android Parcel. The list length is written first,
 * then each tag in list order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TagResponse(
    val tagObjectList: List<TagItem> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<TagResponse> {
            override fun createFromParcel(parcel: Parcel): TagResponse {
                // Item count followed by each item
                val size = parcel.readInt()
                val list = ArrayList<TagItem>(size)
                var i = 0
                // Reads exactly size tags, and each one goes through the tag creator. That creator
                // must consume the same bytes the tag's writeToParcel produced, or later tags are
                // misread. A count of 0 gives an empty list.
                while (i != size) {
                    list.add(TagItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                return TagResponse(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<TagResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagObjectList.size)
        for (item in tagObjectList) {
            item.writeToParcel(parcel, flags)
        }
    }
}
