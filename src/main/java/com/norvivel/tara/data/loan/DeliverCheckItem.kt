/*
 * Describes one delivered-cheque entry with an optional numeric id and display strings. It
 * flattens the entry into a Parcel in a fixed field order that the Parcel constructor mirrors.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliverCheckItem(
    val id: Long?,
    val logo: String?,
    val title: String?,
    val description: String?,
    val key: String?
) : Parcelable {
    /**
     * The first int is the id's presence flag. A 0 yields a null id without reading a long, and
     * any other value reads the long that follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the optional id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(logo)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(key)
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliverCheckItem> {
        override fun createFromParcel(parcel: Parcel): DeliverCheckItem {
            return DeliverCheckItem(parcel)
        }

        override fun newArray(size: Int): Array<DeliverCheckItem?> {
            return arrayOfNulls(size)
        }
    }
}
