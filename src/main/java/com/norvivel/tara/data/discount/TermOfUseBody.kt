/*
 * Wraps a list of DetailRequestItem for parcelling. The list is written as a presence int, a size,
 * then each item's own fields, and read back by rebuilding each item with that type's creator.
 */
package com.norvivel.tara.data.discount

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TermOfUseBody(
    val detailRequestList: List<DetailRequestItem>? = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // 0 for null, or 1 followed by the size and the items
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcelableCreator<DetailRequestItem>().createFromParcel(parcel) }
    ) {
    }

    /**
     * Returning early after the 0 keeps a null list from writing a size, which matches the
     * constructor reading no size after a 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (detailRequestList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(detailRequestList.size)
        for (item in detailRequestList) {
            // Items are written back to back with no separators, so each item's read must consume
            // exactly what its write produced, or every later item misaligns.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermOfUseBody> {
        override fun createFromParcel(parcel: Parcel): TermOfUseBody {
            return TermOfUseBody(parcel)
        }

        override fun newArray(size: Int): Array<TermOfUseBody?> {
            return arrayOfNulls(size)
        }
    }
}
