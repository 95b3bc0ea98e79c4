package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

/**
 * Data class representing the terms of use response.
 *
 * @property contractId The contract ID.
 * @property title The title of the terms of use.
 * @property type The type of the terms of use.
 *
 * Implements the Parcelable interface.
 */
data class TermOfUseResponse(
    val contractId: String,
    val title: String,
    val type: String
) : Parcelable {

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return An integer bitmask. Currently always 0.
     */
    override fun describeContents() = 0

    /**
     * Writes the TermOfUseResponse object to a Parcel.
     *
     * @param parcel The Parcel to write the data into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them. Reordering only one
        // side would swap the values.
        parcel.writeString(contractId)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    /**
     * CREATOR is a required field that generates instances of TermOfUseResponse from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermOfUseResponse> {
            override fun createFromParcel(parcel: Parcel): TermOfUseResponse {
                // Each read uses !!, so a null string in the parcel throws here. writeToParcel
                // never writes null because all three fields are non-null.
                return TermOfUseResponse(
                    contractId = parcel.readString()!!,
                    title = parcel.readString()!!,
                    type = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TermOfUseResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
