/*
 * Wraps a bill type list that may be null. It parcels the list as a presence flag, then the size,
 * then each entry written by BillTypeItemResponse itself. A null list and an empty list stay
 * distinct in the parcel: null writes only 0, while empty writes 1 and then a size of 0.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillTypeResponse(
    val items: List<BillTypeItemResponse>? = emptyList()
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillTypeResponse> {
            override fun createFromParcel(parcel: Parcel): BillTypeResponse {
                // A leading 0 marks a null list; otherwise the size and the items follow
                val list: ArrayList<BillTypeItemResponse>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    // A size of 0 produces an empty, non-null list, so an empty list comes back as
                    // empty rather than null.
                    list = ArrayList(size)
                    repeat(size) {
                        // Entries are read in the order they were written, so the list order is
                        // kept.
                        list.add(BillTypeItemResponse.CREATOR.createFromParcel(parcel))
                    }
                }
                return BillTypeResponse(
                    items = list
                )
            }

            override fun newArray(size: Int): Array<BillTypeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The early return ensures that no size is written after the null marker, because the
        // reader expects nothing further in that case.
        if (items == null) {
            dest.writeInt(0)
            return
        }
        // Example: a list of two items writes 1, then 2, then each item's fields in list order.
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
