/*
 * Holds a block's display properties and implements Parcelable by hand, writing and reading the
 * four nullable strings in one fixed order.
 */
package com.norvivel.tara.data.acceptors

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BlockProperties(
    val title: String?,
    val imageUrl: String?,
    val backgroundColor: String?,
    val moreButton: String?,
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; swapping two lines would
     * silently swap fields on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(imageUrl)
            writeString(backgroundColor)
            writeString(moreButton)
        }
    }

    companion object CREATOR : Parcelable.Creator<BlockProperties> {
        override fun createFromParcel(parcel: Parcel): BlockProperties {
            // Reads title, imageUrl, backgroundColor and moreButton by position, mirroring
            // writeToParcel.
            return BlockProperties(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BlockProperties?> {
            return arrayOfNulls(size)
        }
    }
}
