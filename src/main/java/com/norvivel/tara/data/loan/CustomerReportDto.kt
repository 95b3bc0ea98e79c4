/*
 * Holds a status and a reason string and round-trips them through an Android Parcel, written as
 * status then reason. The Parcel constructor reads them in that same order and fails through !! if
 * either read yields null.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerReportDto(
    val status: String,
    val reasonNotAllowedLoan: String
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(reasonNotAllowedLoan)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerReportDto> {
        override fun createFromParcel(parcel: Parcel): CustomerReportDto = CustomerReportDto(parcel)
        override fun newArray(size: Int): Array<CustomerReportDto?> = arrayOfNulls(size)
    }
}
