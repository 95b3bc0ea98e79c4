/*
 * Parcels the overdue totals for one contract: a name, an overdue amount as a long and an overdue
 * count as an int. createFromParcel must read the string, the long and the int in exactly the
 * order writeToParcel writes them, or the values land in the wrong fields.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OverdueInstalmentDetailItem(
    val contractName: String,
    val unPayedInstalmentOverdueAmount: Long,
    val unPayedInstalmentOverdueCount: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractName)
        dest.writeLong(unPayedInstalmentOverdueAmount)
        dest.writeInt(unPayedInstalmentOverdueCount)
    }

    companion object CREATOR : Parcelable.Creator<OverdueInstalmentDetailItem> {
        override fun createFromParcel(parcel: Parcel) =
            OverdueInstalmentDetailItem(
                parcel.readString() as String,
                parcel.readLong(),
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<OverdueInstalmentDetailItem?>(size)
    }
}
