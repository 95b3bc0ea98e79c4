/*
 * Carries a status, a loan request id and a maximum approved amount, all as strings, through an
 * Android Parcel. CurrentStatusLoanDto's Parcel constructor also reads this type inline, so this
 * three-string layout is part of that type's parcel format too.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerReportLoanDto(
    val status: String,
    val loanRequestId: String,
    val maxApprovedAmount: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(loanRequestId)
        parcel.writeString(maxApprovedAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerReportLoanDto> {
        override fun createFromParcel(parcel: Parcel): CustomerReportLoanDto = CustomerReportLoanDto(parcel)
        override fun newArray(size: Int): Array<CustomerReportLoanDto?> = arrayOfNulls(size)
    }
}
