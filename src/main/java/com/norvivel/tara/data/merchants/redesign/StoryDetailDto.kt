/*
 * Converts a story detail to and from an Android Parcel: writeToParcel emits the fields in a fixed
 * order and StoryDetailDtoCreator reads them back in that same order, so the two must always
 * change together.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryDetailDto(
    var storyDetailId: Int? = null,
    var title: String,
    var subtitle: String?,
    var content: String?,
    var contentTitle: String?,
    var type: String,
    var url: String,
    var timeToUp: Long,
    var timeToLive: Long,
    var orderItem: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing id, 1 is followed by the value
        val storyDetailId = storyDetailId
        if (storyDetailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(storyDetailId)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(content)
        dest.writeString(contentTitle)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeLong(timeToUp)
        dest.writeLong(timeToLive)
        dest.writeLong(orderItem)
    }

    class StoryDetailDtoCreator : Parcelable.Creator<StoryDetailDto> {

        override fun createFromParcel(parcel: Parcel): StoryDetailDto {
            // Kotlin evaluates these arguments in the order written, which keeps the reads aligned
            // with writeToParcel; an id of 7 arrives as 1 then 7, and a missing id as a lone 0.
            return StoryDetailDto(
                storyDetailId = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString()!!,
                subtitle = parcel.readString(),
                content = parcel.readString(),
                contentTitle = parcel.readString(),
                type = parcel.readString()!!,
                url = parcel.readString()!!,
                timeToUp = parcel.readLong(),
                timeToLive = parcel.readLong(),
                orderItem = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StoryDetailDto?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoryDetailDto> = StoryDetailDtoCreator()
    }
}
