/*
 * Carries a business-lines record (result, description, doTime, id, code, title, icon, active)
 * plus its list of line items, and copies it through an Android Parcel. writeToParcel writes the
 * scalar fields, then the item count, then each item through the item's own writeToParcel.
 * createFromParcel reads everything back in that exact order, so adding or reordering a field
 * means changing both sides.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TapsiFoodBusinessLinesResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val id: Long,
    val code: String,
    val title: String,
    val icon: String,
    val active: Boolean,
    val items: ArrayList<TapsiFoodBusinessLineItem> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TapsiFoodBusinessLinesResponse> =
            object : Parcelable.Creator<TapsiFoodBusinessLinesResponse> {
                // Every string here is read with !!, so a parcel holding null in any of these
                // slots throws instead of producing an object.
                override fun createFromParcel(source: Parcel): TapsiFoodBusinessLinesResponse {
                    val result = source.readString()!!
                    val description = source.readString()!!
                    val doTime = source.readString()!!
                    val id = source.readLong()
                    val code = source.readString()!!
                    val title = source.readString()!!
                    val icon = source.readString()!!
                    val active = source.readInt() != 0
                    // Item count followed by each item
                    val size = source.readInt()
                    val items = ArrayList<TapsiFoodBusinessLineItem>(size)
                    var i = 0
                    // Reads exactly size items through the item creator. A count of 2 is followed
                    // by two item records, and a count of 0 leaves items empty.
                    while (i != size) {
                        items.add(TapsiFoodBusinessLineItem.CREATOR.createFromParcel(source))
                        i++
                    }
                    return TapsiFoodBusinessLinesResponse(result, description, doTime, id, code, title, icon, active, items)
                }

                override fun newArray(size: Int) = arrayOfNulls<TapsiFoodBusinessLinesResponse>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(icon)
        // Written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt((if (active) 1 else 0))
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }
}
