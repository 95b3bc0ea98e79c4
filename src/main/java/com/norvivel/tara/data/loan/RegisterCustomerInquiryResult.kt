/*
 * Carries nine nullable text fields of a customer inquiry registration result as a Parcelable, so
 * it can be handed between Android components. writeToParcel emits the strings in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two sequences must change together.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegisterCustomerInquiryResult(
    val message: String?,
    val messageCode: String?,
    val state: String?,
    val titleHeader: String?,
    val descriptionHeader: String?,
    val logoHeader: String?,
    val urlSana: String?,
    val url: String?,
    val buttonTitle: String?
) : Parcelable {
    /**
     * The arguments are positional, so each readString fills the next constructor parameter;
     * adding, removing or reordering a field here without matching writeToParcel shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(messageCode)
        dest.writeString(state)
        dest.writeString(titleHeader)
        dest.writeString(descriptionHeader)
        dest.writeString(logoHeader)
        dest.writeString(urlSana)
        dest.writeString(url)
        dest.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterCustomerInquiryResult> {
        override fun createFromParcel(parcel: Parcel): RegisterCustomerInquiryResult {
            return RegisterCustomerInquiryResult(parcel)
        }

        override fun newArray(size: Int): Array<RegisterCustomerInquiryResult?> {
            return arrayOfNulls(size)
        }
    }
}
