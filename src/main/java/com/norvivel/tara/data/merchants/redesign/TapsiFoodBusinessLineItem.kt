/*
 * Holds one business line entry whose fields may all be null, and copies it through an Android
 * Parcel. The nullable id and priority each get a marker int before their value, so the reader
 * knows whether a value follows.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TapsiFoodBusinessLineItem(
    val id: Long?,
    val title: String?,
    val icon: String?,
    val priority: Int?,
    val utmUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TapsiFoodBusinessLineItem> =
            object : Parcelable.Creator<TapsiFoodBusinessLineItem> {
                // Each nullable number is preceded by a marker: 0 means null with no value after
                // it, and any other marker means the next long or int is the value. For example,
                // id 5 with a null priority is written as 1, 5, title, icon, 0, utmUrl.
                override fun createFromParcel(source: Parcel) = TapsiFoodBusinessLineItem(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<TapsiFoodBusinessLineItem>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id)
        }

        dest.writeString(title)
        dest.writeString(icon)

        if (priority == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }

        dest.writeString(utmUrl)
    }
}
