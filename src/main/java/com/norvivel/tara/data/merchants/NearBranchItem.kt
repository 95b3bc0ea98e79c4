/*
 * Holds an optional merchant id and coordinates for a nearby branch and flattens them into an
 * Android Parcel. Every field is nullable, so each one is written as a presence flag followed by
 * its value only when present, and the creator reads the flags back in the same field order.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NearBranchItem(
    var merchantId: Int?,
    var lat: Double?,
    var lng: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearBranchItem> = NearBranchItemCreator()
    }

    class NearBranchItemCreator : Parcelable.Creator<NearBranchItem> {
        override fun createFromParcel(parcel: Parcel): NearBranchItem {

            // Arguments are evaluated left to right, so the reads follow the write order; a
            // non-zero flag triggers reading the value, while 0 yields null and reads nothing
            // more.
            return NearBranchItem(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        override fun newArray(size: Int): Array<NearBranchItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        val merchantId = this.merchantId
        if (merchantId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The id goes in as an int, unlike the coordinates, which go in as doubles; the reader
            // must use the matching type.
            dest.writeInt(merchantId)
        }
        val lat = this.lat
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }
    }

    /**
     * Prints all three fields by name; a missing value appears as null.
     */
    override fun toString(): String {
        return "NearBranchItem(merchantId=$merchantId, lat=$lat, lng=$lng)"
    }
}
