/*
 * Describes one selectable date: a date string, a day string, an optional list of DeliveryTimeItem
 * entries and a selected flag, all parcelled by hand. Because times may be null, the parcel
 * encoding keeps null apart from an empty list. Reading must mirror writing field for field.
 */
package com.norvivel.tara.data.microInvestment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryDateItem(
    val date: String,
    val day: String,
    val times: ArrayList<DeliveryTimeItem>? = arrayListOf(),
    val selected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateItem) return false

        if (date != other.date) return false
        if (day != other.day) return false
        if (times != other.times) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + day.hashCode()
        // A null times list adds 0 to the hash, while an empty list adds its own list hash, so the
        // two can hash differently.
        result = 31 * result + (times?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryDateItem(date=$date, day=$day, times=$times, selected=$selected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.date)
        dest.writeString(this.day)
        // presence flag, then the size and each item
        val times = this.times
        if (times == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(times.size)
            for (item in times) {
                item.writeToParcel(dest, flags)
            }
        }
        // The Boolean is stored as an int, 1 or 0, and read back as true for any non-zero value.
        dest.writeInt(if (this.selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDateItem> {
        /**
         * Example: a times list with two items is written as 1, 2, item, item. The reader sees 1,
         * reads size 2 and builds two items. An empty list is written as 1, 0 and comes back as an
         * empty list, not null.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryDateItem = DeliveryDateItem(
            parcel.readString()!!,
            parcel.readString()!!,
            when (parcel.readInt()) {
                // Only a flag of exactly 0 means null, and any other value is taken as a present
                // list.
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val tmpTimes =
                        ArrayList<DeliveryTimeItem>(size)
                    repeat(size) {
                        // The items were written with writeToParcel and no class header, so each
                        // one is rebuilt through the CREATOR that parcelableCreator finds for
                        // DeliveryTimeItem.
                        tmpTimes.add(parcelableCreator<DeliveryTimeItem>().createFromParcel(parcel))
                    }
                    tmpTimes
                }
            },

            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<DeliveryDateItem?> = arrayOfNulls(size)
    }


}
