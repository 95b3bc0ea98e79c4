/*
 * Parcels a wrapper around an optional PaidInstallmentsResponse. It writes an int flag of 0 for
 * null, or 1 followed by the response's own writeToParcel output.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaidInstallmentItem(
    val instalments: PaidInstallmentsResponse?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (instalments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instalments.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaidInstallmentItem> {
        /**
         * The reader checks the flag and passes the parcel to PaidInstallmentsResponse.CREATOR
         * only when the flag is 1. Both sides must agree on that class's layout.
         */
        override fun createFromParcel(parcel: Parcel) = PaidInstallmentItem(
            parcel.let { if (it.readInt() == 0) null else PaidInstallmentsResponse.CREATOR.createFromParcel(it) }
        )

        override fun newArray(size: Int) = arrayOfNulls<PaidInstallmentItem?>(size)
    }
}
