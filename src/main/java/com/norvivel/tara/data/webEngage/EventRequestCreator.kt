/*
 * Rebuilds an EventRequest from a Parcel in the order that writeToParcel wrote it.
 */
package com.norvivel.tara.data.webEngage

import android.os.Parcel
import android.os.Parcelable

class EventRequestCreator : Parcelable.Creator<EventRequest> {
    override fun createFromParcel(parcel: Parcel): EventRequest {
        // Arguments are evaluated left to right, so the presence int is read before the optional
        // long and before the status int.
        return EventRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<EventRequest?> {
        return arrayOfNulls(size)
    }
}
