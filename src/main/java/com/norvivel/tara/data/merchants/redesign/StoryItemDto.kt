/*
 * Converts a story item and its nested list of story details to and from an Android Parcel. The
 * nullable booleans, the nullable timestamp and the list each get an int presence flag. Details
 * are written inline through StoryDetailDto.writeToParcel and read back through
 * StoryDetailDto.CREATOR. This format therefore also depends on that class's field order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryItemDto(
    var id: Long,
    var title: String? = null,
    var name: String? = null,
    var subtitle: String? = null,
    var seen: Boolean? = null,
    var showFirst: Boolean? = null,
    var icon: String? = null,
    var timeToUp: Long? = null,
    val storyDetail: List<StoryDetailDto>? = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(subtitle)
        // Nullable values are preceded by 0 when missing and 1 when present
        val seen = seen
        if (seen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (seen) 1 else 0)
        }
        val showFirst = showFirst
        if (showFirst == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showFirst) 1 else 0)
        }
        dest.writeString(icon)
        // Unlike the booleans, the value after this flag is a long, and the creator reads it back
        // with readLong.
        val timeToUp = timeToUp
        if (timeToUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timeToUp)
        }
        // The list is the last field, so returning early after the 0 flag skips nothing; any field
        // added later must be written before this point.
        if (storyDetail == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // The size tells the creator how many nested reads to repeat; two details give 1, then 2,
        // then both records back to back.
        dest.writeInt(storyDetail.size)
        storyDetail.iterator().forEach { it.writeToParcel(dest, flags) }
    }

    class StoryItemDtoCreator : Parcelable.Creator<StoryItemDto> {

        override fun createFromParcel(parcel: Parcel): StoryItemDto {
            return StoryItemDto(
                id = parcel.readLong(),
                title = parcel.readString(),
                name = parcel.readString(),
                subtitle = parcel.readString(),
                seen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showFirst = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                icon = parcel.readString(),
                timeToUp = if (parcel.readInt() == 0) null else parcel.readLong(),
                storyDetail = if (parcel.readInt() == 0) null else arrayListOf<StoryDetailDto>().also { storyDetailList ->
                    repeat(parcel.readInt()) { storyDetailList.add(StoryDetailDto.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<StoryItemDto?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItemDto> = StoryItemDtoCreator()
    }
}
