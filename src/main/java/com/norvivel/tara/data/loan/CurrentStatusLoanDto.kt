/*
 * Carries a status result, its description, a time string and an optional nested loan report
 * through an Android Parcel. The Parcel constructor must read in the same order writeToParcel
 * writes: three strings, an int flag, then the nested report's own fields only when the flag is
 * nonzero.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CurrentStatusLoanDto(
    val result: String,
    val description: String,
    val doTime: String,
    val customerReportB2CV1: CustomerReportLoanDto?
): Parcelable {

    /**
     * Each !! throws if the string read at that position is null, and any nonzero flag makes the
     * nested report be read from the following slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { CustomerReportLoanDto.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeString(doTime)
        // A leading int marks whether the optional report follows
        if (customerReportB2CV1 != null) {
            parcel.writeInt(1)
            customerReportB2CV1.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CurrentStatusLoanDto> {
        override fun createFromParcel(parcel: Parcel): CurrentStatusLoanDto = CurrentStatusLoanDto(parcel)
        override fun newArray(size: Int): Array<CurrentStatusLoanDto?> = arrayOfNulls(size)
    }
}
