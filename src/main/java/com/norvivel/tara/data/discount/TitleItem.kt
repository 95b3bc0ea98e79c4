package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

/**
 * Data class representing a title item.
 *
 * @property title The title text (nullable).
 *
 * Implements the Parcelable interface.
 */
data class TitleItem(
    val title: String?
) : Parcelable {

    /**
     * Constructor to create a TitleItem object from a Parcel.
     *
     * @param parcel The Parcel containing the TitleItem object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return An integer bitmask. Currently always 0.
     */
    override fun describeContents() = 0

    /**
     * Writes the TitleItem object to a Parcel.
     *
     * @param parcel The Parcel to write the data into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null title is written as a null string and read back as null, so it survives the round
        // trip.
        parcel.writeString(title)
    }

    /**
     * CREATOR is a required field that generates instances of TitleItem from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleItem> {
            override fun createFromParcel(parcel: Parcel): TitleItem {
                return TitleItem(parcel)
            }

            override fun newArray(size: Int): Array<TitleItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
