/*
 * Request payload that pairs a bill type with an identifier, made Parcelable so it can travel
 * through Android Bundles and Intents.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillInquiryBody(
    val type: String,
    val identifier: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(identifier)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillInquiryBody> = BillInquiryBodyCreator()

        class BillInquiryBodyCreator : Parcelable.Creator<BillInquiryBody> {
            // Reads the two strings in the order they were written, type then identifier; if
            // either is null in the parcel, !! throws.
            override fun createFromParcel(parcel: Parcel) = BillInquiryBody(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BillInquiryBody>(size)
        }
    }
}
