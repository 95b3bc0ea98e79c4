/*
 * Carries one merchant's descriptive fields and flattens them into an Android Parcel so the object
 * can cross component boundaries. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because a Parcel is read back strictly in sequence. Strings rely on
 * Parcel's own null handling. The nullable Double and the tag list are each preceded by an int
 * marker. Tags delegate to TagInfoDto's own writer and CREATOR, so that type's layout must stay in
 * step with this one.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MerchantInfoDto(
    var id: Long,
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var rate: String? = null,
    var link: String? = null,
    var cashBackPercent: Double? = null,
    var brandImage: String? = null,
    var tags: List<TagInfoDto>? = emptyList(),
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(rate)
        dest.writeString(link)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        val cashBackPercent = this.cashBackPercent
        // The property is a var, so it is first copied into a local; only the local can be
        // smart-cast to Double for writeDouble.
        if (cashBackPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(cashBackPercent)
        }
        dest.writeString(brandImage)
        // This is copied to a local for the same smart-cast reason as cashBackPercent.
        val tags = this.tags
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many records follow. Two
            // tags give 1, 2 and then two tag records. An empty list gives 1 and 0 and reads back
            // as an empty list, not null.
            dest.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Parcelable requires a static CREATOR field; naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<MerchantInfoDto> {
        override fun createFromParcel(parcel: Parcel): MerchantInfoDto {
            // Named arguments are evaluated in the order they are written here, so the reads run
            // in the same order as the writes in writeToParcel.
            return MerchantInfoDto(
                id = parcel.readLong(),
                title = parcel.readString(),
                description = parcel.readString(),
                icon = parcel.readString(),
                rate = parcel.readString(),
                link = parcel.readString(),
                cashBackPercent = if (parcel.readInt() == 0) null else parcel.readDouble(),
                brandImage = parcel.readString(),
                tags = if (parcel.readInt() != 0) {
                    // The size is read only after a non-zero marker, matching the writer, which
                    // emits a size only for a present list.
                    val size = parcel.readInt()
                    val list = ArrayList<TagInfoDto>(size)
                    for (i in 0 until size) {
                        // Each call consumes exactly the bytes one TagInfoDto.writeToParcel
                        // produced, leaving the parcel positioned at the next tag.
                        list.add(TagInfoDto.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<MerchantInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
