/*
 * Describes one form field by name, key, validation string and value, and parcels the four strings
 * in declaration order. value is the only field that may be null and the only one that can be
 * reassigned after construction.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceInputItem(
    val name: String,
    val key: String,
    val validation: String,
    var value: String?
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(key)
            writeString(validation)
            // writeString accepts null, so an unset value comes back as null after the round trip.
            writeString(value)
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceInputItem> = InputItemCreator()
    }
    // endregion

    // region InputItemCreator Class
    class InputItemCreator : Parcelable.Creator<DynamicServiceInputItem> {

        override fun createFromParcel(parcel: Parcel): DynamicServiceInputItem {
            // The first three reads use !! and throw on null; the fourth stays nullable to match
            // value.
            return DynamicServiceInputItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<DynamicServiceInputItem?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
