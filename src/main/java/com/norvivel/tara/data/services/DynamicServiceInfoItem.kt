/*
 * Holds one key/value string pair and writes it to a Parcel as key then value. InfoItemCreator
 * reads the two strings back in the same order. The list-holding request classes here parcel each
 * of their entries through it.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
// region Data Class
data class DynamicServiceInfoItem(
    val key: String,
    val value: String
) : Parcelable {

    // region describeContents
    override fun describeContents(): Int {
        return 0
    }
    // endregion

    // region writeToParcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(key)
            writeString(value)
        }
    }
    // endregion

    // region Companion Object
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicServiceInfoItem> = InfoItemCreator()
    }
    // endregion

    // region InfoItemCreator Class
    class InfoItemCreator : Parcelable.Creator<DynamicServiceInfoItem> {

        /**
         * Both reads use !!, so a parcel with a null in either slot throws instead of building an
         * item.
         */
        override fun createFromParcel(parcel: Parcel): DynamicServiceInfoItem {
            return DynamicServiceInfoItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DynamicServiceInfoItem?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
