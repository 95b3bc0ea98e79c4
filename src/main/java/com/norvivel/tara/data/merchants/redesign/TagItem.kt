/*
 * Holds one tag with its name, key, light and dark icon and image strings, an optional color and a
 * mutable selected flag, and copies it to and from an Android Parcel by hand. writeToParcel and
 * createFromParcel must use the same field order and types, or every later field is misread.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TagItem(
    val id: Long,
    val name: String,
    val key: String,
    val lightIcon: String,
    val darkIcon: String,
    val lightImage: String,
    val darkImage: String,
    val color: String?,
    var selected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagItem> = object : Parcelable.Creator<TagItem> {
            // Reads fields in the order writeToParcel wrote them. Each !! throws if a required
            // string comes back null, while color may stay null.
            override fun createFromParcel(source: Parcel) = TagItem(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<TagItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(lightIcon)
        dest.writeString(darkIcon)
        dest.writeString(lightImage)
        dest.writeString(darkImage)
        dest.writeString(color)
        // Stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt((if (selected) 1 else 0))
    }
}
