package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Data class representing information about online branches.
 *
 * @param logo The logo of the online branch.
 * @param title The title of the online branch.
 * @param address The address of the online branch.
 */
@Keep
data class OnlineBranches(
    var logo: String? = null,
    var title: String? = null,
    var address: String? = null
) : Parcelable {

    /**
     * Describes the contents of this object for serialization.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the object data to a Parcel for serialization.
     *
     * @param dest The Parcel to write to.
     * @param flags Flags for describing the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is logo, title, address, and createFromParcel reads positionally in that
        // same order. Adding or reordering a field means changing both sides together.
        dest.writeString(logo)
        dest.writeString(title)
        dest.writeString(address)
    }

    companion object {
        /**
         * Parcelable creator for deserializing [OnlineBranches] objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineBranches> = object : Parcelable.Creator<OnlineBranches> {
            /**
             * Deserializes an [OnlineBranches] object from a Parcel.
             *
             * @param parcel The Parcel containing the serialized data.
             * @return The deserialized [OnlineBranches] object.
             */
            override fun createFromParcel(parcel: Parcel): OnlineBranches {
                // writeString and readString carry nulls, so a null field comes back as null
                // rather than an empty string.
                return OnlineBranches(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Creates an array of [OnlineBranches].
             *
             * @param size The size of the array.
             * @return An array of [OnlineBranches].
             */
            override fun newArray(size: Int): Array<OnlineBranches?> {
                // Array elements start as null.
                return arrayOfNulls(size)
            }
        }
    }
}
