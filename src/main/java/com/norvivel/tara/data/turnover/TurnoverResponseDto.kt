/*
 * Paged turnover response: page and element totals, a data string and an optional list of
 * TurnoverLocal items. It is Parcelable, and the nullable list is encoded as a presence flag (0 or
 * 1), then a count, then each item's own parcel data. The reader mirrors this layout step by step.
 */
package com.norvivel.tara.data.turnover

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TurnoverResponseDto(
    val totalPages: Int,
    val totalElements: Int,
    val data: String,
    val items: List<TurnoverLocal>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPages)
        dest.writeInt(totalElements)
        dest.writeString(data)
        // Items: presence flag, then size, then each item's own parcel data
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TurnoverResponseDto> {
            override fun createFromParcel(parcel: Parcel): TurnoverResponseDto {
                return TurnoverResponseDto(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Preallocates capacity from the size written earlier.
                        val list = ArrayList<TurnoverLocal>(size)
                        repeat(size) {
                            // Delegates to TurnoverLocal.CREATOR, which reads exactly the ten
                            // fields that each item's writeToParcel wrote, leaving the parcel
                            // positioned at the next item.
                            list.add(TurnoverLocal.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<TurnoverResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
