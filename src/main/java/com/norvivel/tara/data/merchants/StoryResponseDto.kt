/*
 * Parcels a nullable list of story items and keeps a null list distinct from an empty one. A
 * leading int flag of 0 marks null and nothing follows it. Otherwise the flag is 1, followed by
 * the item count and then each item's encoding. createFromParcel mirrors this layout, so a null
 * list comes back as null rather than the default empty list.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryResponseDto(
    val items: List<StoryItemDto>? = emptyList(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
            // Returning here means no count is written for a null list.
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryResponseDto> {
        override fun createFromParcel(parcel: Parcel): StoryResponseDto {
            val list: ArrayList<StoryItemDto>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(StoryItemDto.CREATOR.createFromParcel(parcel))
                }
            }
            return StoryResponseDto(list)
        }

        override fun newArray(size: Int): Array<StoryResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
