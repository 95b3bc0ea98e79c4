package com.norvivel.tara.data.facilitesAndLoan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

/**
 * Data class representing an item for facilities and loans.
 *
 * @property id The ID of the facility or loan item.
 * @property loanType The type of loan.
 * @property title The title of the facility or loan item.
 * @property description The description of the facility or loan item.
 * @property logo The logo associated with the facility or loan item.
 *
 * Implements the Parcelable interface.
 */
data class FacilitiesLoanItem(
    val id: Long,
    val loanType: String?,
    val title: String?,
    val description: String?,
    val logo: String?,
    val isClickable: Boolean? = null
) : Parcelable {

    /**
     * Constructor to create a FacilitiesLoanItem object from a Parcel.
     *
     * @param parcel The Parcel containing the FacilitiesLoanItem object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return An integer bitmask. Currently always 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the FacilitiesLoanItem object to a Parcel.
     *
     * @param parcel The Parcel to write the data into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes first as a long, followed by four strings and the clickable flag. The parcel constructor reads them in
        // exactly this order.
        parcel.writeLong(id)
        parcel.writeString(loanType)
        parcel.writeString(title)
        parcel.writeString(description)
        // FacilitiesLoan embeds this data inline. Adding, removing or reordering a field here
        // shifts every value read after it in that parcel. Null strings round-trip as null.
        parcel.writeString(logo)
        parcel.writeValue(isClickable)
    }

    /**
     * CREATOR is a required field that generates instances of FacilitiesLoanItem from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacilitiesLoanItem> = object : Parcelable.Creator<FacilitiesLoanItem> {
            override fun createFromParcel(parcel: Parcel): FacilitiesLoanItem {
                return FacilitiesLoanItem(parcel)
            }

            override fun newArray(size: Int): Array<FacilitiesLoanItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
