/*
 * Holds what a service shows on screen: light and dark icon URLs, a title, a subtitle and an
 * optional order, stored in a column named service_order. It is passed between Android components
 * as a Parcelable. writeToParcel and CREATOR must keep the same field sequence, because the parcel
 * is read back by position and carries no names.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo

@Keep
data class ServiceUi(
    val lightIconUrl: String?,
    val darkIconUrl: String?,

    val title: String?,
    val subtitle: String?,

    @ColumnInfo(name = "service_order")
    val order: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceUi> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The first int read is the presence flag for order. A flag of 0 stands alone, so
                // null round-trips as one int. Otherwise the next int is the order itself, so an
                // order of 5 is written as 1 then 5.
                ServiceUi(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ServiceUi>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lightIconUrl)
        writeString(darkIconUrl)
        writeString(title)
        writeString(subtitle)
        // A leading 0/1 marks whether the nullable order follows
        if (order == null) writeInt(0) else {
            writeInt(1)
            writeInt(order)
        }
    }
}
