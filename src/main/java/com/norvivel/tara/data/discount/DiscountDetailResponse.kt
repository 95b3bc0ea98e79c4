/*
 * Moves one discount's details through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so any change on one side must be matched on the other. The nested TitleItem list
 * and the ReserveInfo are written by their own writeToParcel and read back by their own CREATOR.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountDetailResponse(
    val discountId: Long?,
    val discountCode: String?,
    val title: String?,
    val chips: List<String>?,
    val destinationTitlesInclude: List<TitleItem>?,
    val reserveInfo: ReserveInfo?
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TitleItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) ReserveInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id is written as flag 1 followed by the long, so 42 becomes int 1 then long
        // 42; a null id is written as a single int 0.
        if (discountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountId)
        }
        parcel.writeString(discountCode)
        parcel.writeString(title)
        // writeStringList and createStringArrayList keep null and empty apart, so a null chips
        // list reads back as null.
        parcel.writeStringList(chips)
        if (destinationTitlesInclude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to rebuild; an empty
            // list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(destinationTitlesInclude.size)
            for (item in destinationTitlesInclude) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (reserveInfo == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        reserveInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountDetailResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountDetailResponse {
            return DiscountDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiscountDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
