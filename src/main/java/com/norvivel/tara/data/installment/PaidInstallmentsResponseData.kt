/*
 * Wraps a single PaidInstallmentItem and parcels it with no fields of its own. Its Parcel form is
 * therefore exactly that of the wrapped value.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaidInstallmentsResponseData(
    val data: PaidInstallmentItem
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Delegates directly, so reading must go through PaidInstallmentItem.CREATOR at the same
        // Parcel position.
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaidInstallmentsResponseData> {
        override fun createFromParcel(`in`: Parcel) = PaidInstallmentsResponseData(
            PaidInstallmentItem.CREATOR.createFromParcel(`in`)
        )

        override fun newArray(size: Int): Array<PaidInstallmentsResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
