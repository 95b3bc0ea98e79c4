/*
 * Request body with a type and phone number for a telephone bill inquiry, made Parcelable by
 * writing both strings in that order.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BillTelephoneInquiryBody(
    val type: String,
    val phone: String
) : Parcelable {
    /**
     * Both fields are non-null, so a null string read from the parcel makes !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillTelephoneInquiryBody> {
        override fun createFromParcel(parcel: Parcel): BillTelephoneInquiryBody {
            return BillTelephoneInquiryBody(parcel)
        }

        override fun newArray(size: Int): Array<BillTelephoneInquiryBody?> {
            return arrayOfNulls(size)
        }
    }
}
