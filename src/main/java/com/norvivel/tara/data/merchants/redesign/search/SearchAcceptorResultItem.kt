/*
 * Holds one search result (an integer id and six non-null strings) and lets Android pass it
 * between components by writing it to a Parcel and rebuilding it through CREATOR in the same field
 * order.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchAcceptorResultItem(
    val id: Int,
    val icon: String,
    val title: String,
    val subTitle: String,
    val type: String,
    val name: String,
    val image: String
) : Parcelable {

    /**
     * Writes the id first, then the six strings in constructor order; createFromParcel reads them
     * back positionally, so reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(image)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAcceptorResultItem> =
            object : Parcelable.Creator<SearchAcceptorResultItem> {
                // Reads the id, then six strings, in write order; the non-null assertions make a
                // null string throw rather than build an item.
                override fun createFromParcel(parcel: Parcel): SearchAcceptorResultItem {
                    return SearchAcceptorResultItem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                // Slots start null until the platform fills them.
                override fun newArray(size: Int): Array<SearchAcceptorResultItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
