/*
 * Holds a single level entry with a number, title, text and active flag, written to a Parcel field
 * by field in declaration order.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashInLevelItem(
    var level: Int,
    var title: String,
    var text: String,
    var active: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashInLevelItem> =
            object : Parcelable.Creator<CashInLevelItem> {
                override fun createFromParcel(parcel: Parcel): CashInLevelItem {
                    // Named arguments are evaluated top to bottom, so the reads follow the write
                    // order: level, title, text, active. The Boolean travels as an int, and any
                    // non-zero value reads as true, so 1 becomes true and 0 false.
                    return CashInLevelItem(
                        level = parcel.readInt(),
                        title = parcel.readString()!!,
                        text = parcel.readString()!!,
                        active = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CashInLevelItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeInt(if (active) 1 else 0)
    }
}
