package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep

/**
 * Data class representing the response from validating a discount code.
 *
 * @property title The title of the discount or promotion.
 * @property timeLeft The remaining time for the discount offer (nullable).
 * @property purchaseType The type of purchase eligible for the discount (nullable).
 * @property chips A list of chips or tags associated with the discount or promotion. Defaults to an empty list.
 *
 * Implements the Parcelable interface.
 */
data class ValidateDiscountCodeResponse(
    val title: String?,
    val timeLeft: String?,
    val purchaseType: String?,
    val chips: List<String>? = emptyList(),
) : Parcelable {

    /**
     * Constructor to create a ValidateDiscountCodeResponse object from a Parcel.
     *
     * @param parcel The Parcel containing the ValidateDiscountCodeResponse object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    /**
     * Describes the kinds of special objects contained in this Parcelable instance.
     *
     * @return An integer bitmask. Currently always 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the ValidateDiscountCodeResponse object to a Parcel.
     *
     * @param parcel The Parcel to write the data into.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is title, timeLeft, purchaseType, chips. It must match the read order in
        // the parcel constructor, or the strings land in the wrong fields.
        parcel.writeString(title)
        parcel.writeString(timeLeft)
        parcel.writeString(purchaseType)
        // A null chips list is written as a null list and read back as null, not as an empty list.
        // The emptyList default applies only when the constructor is called without chips.
        parcel.writeStringList(chips)
    }

    /**
     * CREATOR is a required field that generates instances of ValidateDiscountCodeResponse from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidateDiscountCodeResponse> {
            override fun createFromParcel(parcel: Parcel): ValidateDiscountCodeResponse {
                return ValidateDiscountCodeResponse(parcel)
            }

            override fun newArray(size: Int): Array<ValidateDiscountCodeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
