/*
 * Holds an acceptor's list-level fields and copies them through a Parcel by hand, writing each one
 * in constructor order and reading them back in that same order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class AcceptorItem(
    val id: Long,
    val icon: String,
    val title: String,
    val subTitle: String,
    val type: String,
    val name: String,
    val image: String,
    val bannerImage: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The id is written as a Long, so the reader must use readLong to stay aligned with
            // the later fields.
            writeLong(id)
            writeString(icon)
            writeString(title)
            writeString(subTitle)
            writeString(type)
            writeString(name)
            writeString(image)
            // Only bannerImage may be null, and createFromParcel asserts the six strings before it
            // with !!, so a null in any of those positions throws on read.
            writeString(bannerImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptorItem> {
        override fun createFromParcel(parcel: Parcel): AcceptorItem {
            return AcceptorItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcceptorItem?> {
            return arrayOfNulls(size)
        }
    }
}
