/*
 * Pairs a midterm and a final inquiry item and parcels them by writing each item's own fields back
 * to back, midterm first. Neither has a null marker or separator, because both properties are
 * non-null and are always written.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillTelephoneInquiryResponse(
    val midterm: BillTelephoneInquiryItem,
    val `final`: BillTelephoneInquiryItem
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillTelephoneInquiryResponse> {
            override fun createFromParcel(parcel: Parcel): BillTelephoneInquiryResponse {
                // The read order must match writeToParcel. Reading final first would swap the two
                // items.
                val midterm = BillTelephoneInquiryItem.CREATOR.createFromParcel(parcel)
                val final = BillTelephoneInquiryItem.CREATOR.createFromParcel(parcel)
                return BillTelephoneInquiryResponse(
                    midterm = midterm,
                    `final` = final
                )
            }

            override fun newArray(size: Int): Array<BillTelephoneInquiryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flags are passed through unchanged to each item's writer.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        midterm.writeToParcel(dest, flags)
        `final`.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
