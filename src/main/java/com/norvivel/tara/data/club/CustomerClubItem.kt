/*
 * Holds one customer club event entry with every field nullable, and flattens it into an Android
 * Parcel and back. writeToParcel and ItemCreator.createFromParcel must use the same field order.
 * Each nullable Int or Boolean travels as a presence flag followed by its value, while strings are
 * written directly.
 */
package com.norvivel.tara.data.club

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CustomerClubItem(
    val eventId: Int?,
    val eventName: String?,
    val isInclude: Boolean?,
    val endTime: String?,
    val endTime_fa: String?,
    val eventTypeId: Int?,
    val eventTypeTitle: String?,
    val eventLabel: String?,
    val eventTitle: String?,
    val eventDescription: String?,
    val imageUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerClubItem> = ItemCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes flag 1 and then the value, or 0 alone for null, so eventId = 7 writes 1, 7.
        if (eventId != null) {
            writeInt(1)
            writeInt(eventId)
        } else {
            writeInt(0)
        }
        writeString(eventName)
        if (isInclude != null) {
            writeInt(1)
            // The Boolean becomes 1 or 0 after its flag, so true writes 1, 1 and false writes 1,
            // 0.
            writeInt(if (isInclude) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(endTime)
        writeString(endTime_fa)
        if (eventTypeId != null) {
            writeInt(1)
            writeInt(eventTypeId)
        } else {
            writeInt(0)
        }
        writeString(eventTypeTitle)
        writeString(eventLabel)
        writeString(eventTitle)
        writeString(eventDescription)
        writeString(imageUrl)
        // Makes the with block, and so writeToParcel, return Unit as the override requires.
        Unit
    }

    class ItemCreator : Parcelable.Creator<CustomerClubItem> {
        override fun createFromParcel(parcel: Parcel): CustomerClubItem {
            // Arguments are read in constructor order, matching the write order. For each Int or
            // Boolean the flag is read first, and the value only when the flag is nonzero.
            return CustomerClubItem(
                if (parcel.readInt() != 0) parcel.readInt()
                else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0
                else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt()
                else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CustomerClubItem?> {
            return arrayOfNulls(size)
        }
    }
}
