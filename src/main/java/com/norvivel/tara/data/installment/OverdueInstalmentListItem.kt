/*
 * Parcels an overdue group made of a type, an optional instalment list, a total amount and an
 * account number. Each InstalmentItem is nested through its own writeToParcel and CREATOR. The
 * items carry no length prefix of their own, so reading depends on InstalmentItem consuming
 * exactly what it wrote.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OverdueInstalmentListItem(
    val type: String,
    val instalments: ArrayList<InstalmentItem>?,
    val totalAmount: Long,
    val accountNumber: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (instalments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many to decode. An empty list
            // writes flag 1 and size 0, and it reads back as an empty list rather than null.
            dest.writeInt(instalments.size)
            for (item in instalments) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeLong(totalAmount)
        dest.writeString(accountNumber)
    }

    companion object CREATOR : Parcelable.Creator<OverdueInstalmentListItem> {
        override fun createFromParcel(parcel: Parcel): OverdueInstalmentListItem {
            val type = parcel.readString()
            // Example: flag 1 and count 2 read two InstalmentItems back to back, and then
            // totalAmount follows.
            val instalments: ArrayList<InstalmentItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<InstalmentItem>(count)
                repeat(count) {
                    list.add(InstalmentItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val totalAmount = parcel.readLong()
            val accountNumber = parcel.readString()
            // Both strings are cast here, so a null type or account number throws.
            return OverdueInstalmentListItem(
                type as String,
                instalments,
                totalAmount,
                accountNumber as String
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OverdueInstalmentListItem?>(size)
    }
}
