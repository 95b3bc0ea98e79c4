/*
 * Holds the result, description and doTime strings of a report reply and passes them through a
 * Parcel as three strings in field order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportResponse(
    val result: String,
    val description: String,
    val doTime: String,
) :Parcelable{
    override fun describeContents():Int{return 0}
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
    }
    companion object{@JvmField val CREATOR: Parcelable.Creator<ReportResponse> = object : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): ReportResponse {
            // Reads the strings back in the order they were written, and !! makes every field
            // required.
            return ReportResponse(parcel.readString()!!,parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<ReportResponse?> {
            return arrayOfNulls(size)
        }
    }}
}
