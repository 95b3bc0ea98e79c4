/*
 * Parcels a list of story detail records as an item count followed by each item's own encoding. It
 * reads them back by calling the item creator that many times, so an empty list is written as the
 * count 0 alone.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryDetailResponseDto(
    val items: List<StoryDetailDto> = emptyList(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryDetailResponseDto> {
        override fun createFromParcel(parcel: Parcel): StoryDetailResponseDto {
            val size = parcel.readInt()
            val list = ArrayList<StoryDetailDto>(size)
            repeat(size) {
                // Each call must consume exactly one item's fields, leaving the parcel positioned
                // at the next item.
                list.add(StoryDetailDto.CREATOR.createFromParcel(parcel))
            }
            return StoryDetailResponseDto(list)
        }

        override fun newArray(size: Int): Array<StoryDetailResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
