/*
 * Pairs two int counts with an optional list of PaidInstallmentItemResponse records and parcels
 * them, nesting each item's own layout inline. writeToParcel emits the counts, a presence flag for
 * the list, then its size and each item's fields back to back. createFromParcel reads the same
 * sequence and rebuilds each item through PaidInstallmentItemResponse.CREATOR, so any change to
 * the item layout shifts this one too.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

 @Keep
 data class PaidInstallmentsResponse(
    val totalPages: Int,
    val totalElements: Int,
    val items: List<PaidInstallmentItemResponse>?
 ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPages)
        dest.writeInt(totalElements)
        
        // Presence flag, then the size and each item
        if (items == null) {
            dest.writeInt(0)
            // A null list ends the record right after the flag, and no size is written.
            return
        }
        dest.writeInt(1)
        // For example, two items write 1, then 2, then the first item's fields followed by the
        // second's. An empty list writes 1, 0 and reads back as an empty list, not null.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaidInstallmentsResponse> {
        override fun createFromParcel(`in`: Parcel): PaidInstallmentsResponse {
            val totalPages = `in`.readInt()
            val totalElements = `in`.readInt()
            val items: ArrayList<PaidInstallmentItemResponse>?
            if (`in`.readInt() == 0) {
                items = null
            } else {
                val size = `in`.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(PaidInstallmentItemResponse.CREATOR.createFromParcel(`in`))
                }
            }
            return PaidInstallmentsResponse(totalPages, totalElements, items)
        }

        override fun newArray(size: Int): Array<PaidInstallmentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
