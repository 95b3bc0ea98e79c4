/*
 * Wraps a list of strings and parcels it as a single string list.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostAddressReport(
    val stringList: List<String> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList stores the size and then each element, so an empty list comes back as an
        // empty list.
        parcel.writeStringList(stringList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostAddressReport> {
        override fun createFromParcel(parcel: Parcel): PostAddressReport {
            // createStringArrayList returns null only for a list written as null. The property is
            // non-null, so lists written here are never null and the !! holds for them.
            return PostAddressReport(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<PostAddressReport?> {
            return arrayOfNulls(size)
        }
    }
}
