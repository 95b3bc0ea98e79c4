/*
 * Describes a named profile event with an optional timestamp, a status flag and a pin code tool
 * string. It writes them to a Parcel in a fixed order that EventRequestCreator reads back.
 */
package com.norvivel.tara.data.webEngage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EventRequest(
    val userProfileIdentifier: String,
    val userProfileIdentifierValue: String,
    val eventName: String,
    val eventTime: Long? = null,
    val status: Boolean,
    val pinCodeTool: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userProfileIdentifier)
        parcel.writeString(userProfileIdentifierValue)
        parcel.writeString(eventName)
        // A presence flag precedes the optional timestamp
        val eventTime = this.eventTime
        // A null time writes only 0, while a time of 0 writes 1 and then 0L, so the reader can
        // tell the two apart.
        if (eventTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eventTime)
        }
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(pinCodeTool)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventRequest> = EventRequestCreator()
    }
}
