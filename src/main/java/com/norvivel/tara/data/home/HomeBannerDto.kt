/*
 * Carries one banner's fields and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor reads
 * them back in exactly that order, so the two must always change together. The CREATOR companion
 * is what the framework calls to rebuild an instance.
 */
package com.norvivel.tara.data.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeBannerDto(
    val id: Int,
    val mainTitle: String?,
    val subtitle: String?,
    val buttonTitle: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val linkUrl: String?,
    val backgroundColor: String?,
    val fontcolor: String?,
    val htmlText: String?,
    val priority: Int?,
    val bannerTypeId: Int?,
    val bannerType: String?,
    val bannerTypeTitle: String?,
    val disabled: Boolean?,
    val isDeleted: Boolean?,
    val createDate: String?,
    val lastModifiedDate: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings go straight through writeString, which records null itself, but Int and Boolean
     * fields need explicit flags because a Parcel int has no null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mainTitle)
        parcel.writeString(subtitle)
        parcel.writeString(buttonTitle)
        parcel.writeString(imageUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(linkUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(fontcolor)
        parcel.writeString(htmlText)
        // For example, priority 5 writes 1 then 5, while null writes only 0, so the reader must
        // check the flag before reading a value.
        priority?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        bannerTypeId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(bannerType)
        parcel.writeString(bannerTypeTitle)
        // A present Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes a
        // single 0.
        disabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isDeleted?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(createDate)
        parcel.writeString(lastModifiedDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Parcel can find it, and HomeBannerResponse also calls it directly to read
     * each list item.
     */
    companion object CREATOR : Parcelable.Creator<HomeBannerDto> {
        override fun createFromParcel(parcel: Parcel): HomeBannerDto = HomeBannerDto(parcel)
        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HomeBannerDto?> = arrayOfNulls(size)
    }
}
