/*
 * Describes which ids a source's active discount codes cover: an isAll flag, include and exclude
 * id lists and a source type, parcelled for passing between Android components. The constructor
 * reads back exactly what writeToParcel writes, in order: the flag, then each list as presence,
 * size and Longs, then the type.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SourceDetailActiveDiscountCodes(
    val isAll: Boolean,

    val includeName: List<Long>? = listOf(),

    val excludeName: List<Long>? = listOf(),

    val sourceType: String?
) : Parcelable {
    /**
     * An empty list is written as 1 followed by size 0 and reads back as empty, not null, so empty
     * and null stay distinct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        // each list: 0 for null, or 1 followed by the size and the values
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readLong() },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readLong() },
        parcel.readString()
    ) {
    }

    /**
     * Example: isAll=false, includeName=[5,7], excludeName=null writes ints 0,1,2, then Longs 5
     * and 7, then int 0, then the string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAll) 1 else 0)
        if (includeName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(includeName.size)
            for (value in includeName) {
                parcel.writeLong(value)
            }
        }
        if (excludeName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(excludeName.size)
            for (value in excludeName) {
                parcel.writeLong(value)
            }
        }
        parcel.writeString(sourceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceDetailActiveDiscountCodes> {
        override fun createFromParcel(parcel: Parcel): SourceDetailActiveDiscountCodes {
            return SourceDetailActiveDiscountCodes(parcel)
        }

        override fun newArray(size: Int): Array<SourceDetailActiveDiscountCodes?> {
            return arrayOfNulls(size)
        }
    }
}
