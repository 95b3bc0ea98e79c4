/*
 * Writes a story detail record into an Android Parcel field by field and rebuilds it through
 * CREATOR. The nullable id is preceded by an int flag, and the enum is stored as its constant
 * name. createFromParcel must read the fields in exactly the order writeToParcel writes them, so
 * adding or reordering a field needs the same change in both.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryDetailDto(
    var id: Int? = null,
    var title: String,
    var subtitle: String,
    var storyType: StoryType,
    var timeToLive: Long,
    var url: String,
    var storyId: Long,
    var storyIcon: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable id: presence flag followed by the value
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        // Stored by name and read back with valueOf, so renaming a constant makes reading an older
        // parcel throw IllegalArgumentException.
        dest.writeString(storyType.name)
        dest.writeLong(timeToLive)
        dest.writeString(url)
        dest.writeLong(storyId)
        dest.writeString(storyIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryDetailDto> {
        override fun createFromParcel(parcel: Parcel): StoryDetailDto {
            // Arguments are evaluated left to right, so the flag read always comes before the id
            // read. The non-null assertions hold because writeToParcel only writes non-null
            // strings.
            return StoryDetailDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                StoryType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<StoryDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
