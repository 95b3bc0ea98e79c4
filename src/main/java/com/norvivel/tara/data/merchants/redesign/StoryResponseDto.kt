/*
 * Makes a list of story items parcelable by writing a presence flag, the item count and then each
 * item through StoryItemDto.writeToParcel, which the creator reverses through
 * StoryItemDto.CREATOR.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryResponseDto(
    val storyObjectList: List<StoryItemDto>? = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a missing list, 1 is followed by the size and the items
        if (storyObjectList == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(storyObjectList.size)
        storyObjectList.iterator().forEach { it.writeToParcel(dest, flags) }
    }

    class StoryResponseDtoCreator : Parcelable.Creator<StoryResponseDto> {

        override fun createFromParcel(parcel: Parcel): StoryResponseDto {
            return StoryResponseDto(
               if(parcel.readInt()==0) null else arrayListOf<StoryItemDto>().also { storyItemList ->
                   repeat(parcel.readInt()) { storyItemList.add(StoryItemDto.CREATOR.createFromParcel(parcel)) }
               }
            )
        }

        override fun newArray(size: Int): Array<StoryResponseDto?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Android can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoryResponseDto> = StoryResponseDtoCreator()
    }
}
