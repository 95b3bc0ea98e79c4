/*
 * Models a source title entry with id, title and icon, plus two mutable flags, isReserved and
 * isSelected, that callers can change after creation. All five fields travel through an Android
 * Parcel in a fixed order.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SourceTitlesIncludeItem(
    val id: Long?,
    val title: String?,
    val icon: String?,
    var isReserved: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * The flags are read in the order they were written, isReserved before isSelected, each as an
     * int where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing id, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(icon)
        // Because the flags are vars, the parcel holds their values at the moment of writing, and
        // changes made later do not reach the rebuilt object.
        parcel.writeInt(if (isReserved) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceTitlesIncludeItem> {
        override fun createFromParcel(parcel: Parcel): SourceTitlesIncludeItem {
            return SourceTitlesIncludeItem(parcel)
        }

        override fun newArray(size: Int): Array<SourceTitlesIncludeItem?> {
            return arrayOfNulls(size)
        }
    }
}
