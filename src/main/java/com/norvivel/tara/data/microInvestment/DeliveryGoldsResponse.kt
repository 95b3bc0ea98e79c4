/*
 * Wraps an optional list of DeliveryGoldItem for a Parcel, with each item parceled by its own
 * writeToParcel and CREATOR.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryGoldsResponse(
    val goldItemsList: ArrayList<DeliveryGoldItem>? = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 alone for null keeps null apart from an empty list, which writes 1 then size
        // 0.
        if (goldItemsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goldItemsList.size)
            goldItemsList.forEach { it.writeToParcel(dest, flags) }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryGoldsResponse> = object : Parcelable.Creator<DeliveryGoldsResponse> {
            override fun createFromParcel(parcel: Parcel): DeliveryGoldsResponse {
                // The flag is read first; only when it is nonzero is the size read and that many
                // items decoded in order.
                val goldItems = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<DeliveryGoldItem>(size).apply { repeat(size) { add(DeliveryGoldItem.CREATOR.createFromParcel(parcel)) } } }
                return DeliveryGoldsResponse(goldItems)
            }
            override fun newArray(size: Int): Array<DeliveryGoldsResponse?> = arrayOfNulls(size)
        }
    }
}
