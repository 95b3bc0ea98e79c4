/*
 * Holds the fields sent when transferring a customer club item, and writes them to an Android
 * Parcel and back. The parcel order is description, eventId, eventTypeId, then four strings.
 * writeToParcel and BodyCreator must follow that order exactly. Nullable Ints go as a presence
 * flag followed by the value, and strings are written directly.
 */
package com.norvivel.tara.data.club

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CustomerClubTransferBody(
    val description: String?,
    val eventId: Int?,
    val eventTypeId: Int?,
    val eventLabel: String?,
    val eventTypeTitle: String?,
    val eventTitle: String?,
    val endTime: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerClubTransferBody> = BodyCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * No trailing Unit is needed here because the last writeString call already returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        if (eventId != null) {
            writeInt(1)
            writeInt(eventId)
        } else {
            writeInt(0)
        }
        if (eventTypeId != null) {
            writeInt(1)
            writeInt(eventTypeId)
        } else {
            writeInt(0)
        }
        writeString(eventLabel)
        writeString(eventTypeTitle)
        writeString(eventTitle)
        writeString(endTime)
    }

    class BodyCreator : Parcelable.Creator<CustomerClubTransferBody> {
        override fun createFromParcel(parcel: Parcel): CustomerClubTransferBody {
            return CustomerClubTransferBody(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt()
                else null,
                if (parcel.readInt() != 0) parcel.readInt()
                else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerClubTransferBody?> {
            return arrayOfNulls(size)
        }

    }
}
