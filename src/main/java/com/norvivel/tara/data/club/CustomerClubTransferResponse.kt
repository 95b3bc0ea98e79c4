/*
 * Holds four nullable values (an Int code, a Long point, a String trace number and a Long date)
 * and copies them to and from an Android Parcel. writeToParcel and the Parcel constructor must use
 * the same field order, because a Parcel stores no field names. CREATOR is the hook the framework
 * calls to rebuild an instance.
 */
package com.norvivel.tara.data.club

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerClubTransferResponse(
    val code: Int?,
    val point: Long?,
    val traceNumber: String?,
    val date: Long?
) : Parcelable {
    /**
     * Each nullable number is read as a flag followed by the value. A flag of 0 gives null, and
     * any other flag reads the value, so a written 1 then 42 yields code 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(point)
        }
        // The string needs no flag, because writeString records null itself and readString returns
        // it as null.
        parcel.writeString(traceNumber)
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerClubTransferResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerClubTransferResponse {
            return CustomerClubTransferResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomerClubTransferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
