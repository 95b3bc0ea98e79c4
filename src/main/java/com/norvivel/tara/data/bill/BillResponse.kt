/*
 * Holds an HTTP status, message and trace code for bill calls and makes them Parcelable;
 * BillRepositoryImpl names it as the error class for inquiry, payment and telephone inquiry.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BillResponse(
    val httpStatus: Int?,
    val message: String?,
    val traceCode: String?
) : Parcelable {
    /**
     * Mirrors writeToParcel's order: a leading int of 0 means the status is null, otherwise the
     * next int is the status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable status is written as a presence flag followed by the value
        if (httpStatus == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(httpStatus) }
        parcel.writeString(message)
        parcel.writeString(traceCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillResponse> {
        override fun createFromParcel(parcel: Parcel): BillResponse {
            return BillResponse(parcel)
        }

        override fun newArray(size: Int): Array<BillResponse?> {
            return arrayOfNulls(size)
        }
    }
}
