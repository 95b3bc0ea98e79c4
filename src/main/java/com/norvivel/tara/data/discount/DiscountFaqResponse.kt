/*
 * Moves a FAQ entry and its nested sub-entries through an Android Parcel. The scalar fields go out
 * first in declaration order. Then come a presence flag, a count and each DiscountFaqItem written
 * by its own writeToParcel. The Parcel constructor reads the same sequence back through
 * DiscountFaqItem.CREATOR, so both sides must keep one order.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The emptyList default applies only to callers that leave out subItemList; the Parcel constructor
 * passes null explicitly when the flag is 0.
 */
@Keep
data class DiscountFaqResponse(
    val id: Long?,
    val title: String?,
    val description: String?,
    val imagePath: String?,
    val parentId: Long?,
    val subItemList: List<DiscountFaqItem>? = emptyList()
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { DiscountFaqItem.CREATOR.createFromParcel(parcel) } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imagePath)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        }
        // Two sub-items write 1, 2 and then each item's fields; a null list writes only 0, which
        // the constructor turns back into null.
        if (subItemList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(subItemList.size)
        // Each item writes its own fields straight into this parcel with no separator, so the
        // reader's count alone marks where the items end.
        for (item in subItemList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountFaqResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountFaqResponse {
            return DiscountFaqResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiscountFaqResponse?> {
            return arrayOfNulls(size)
        }
    }
}
