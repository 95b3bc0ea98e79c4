/*
 * Wraps a list of DeliverCheckItem entries and parcels it as an int count followed by each item's
 * own parcel form, written and read back in list order.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliverCheckResponse(
    val sendCheckReport: List<DeliverCheckItem> = emptyList()
) : Parcelable {
    // The list is stored as its size followed by each item
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { DeliverCheckItem.CREATOR.createFromParcel(parcel) }
    )

    /**
     * An empty list writes only a 0 count, which the reader turns back into an empty list. Two
     * items write 2, then item one, then item two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sendCheckReport.size)
        for (item in sendCheckReport) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliverCheckResponse> {
        override fun createFromParcel(parcel: Parcel): DeliverCheckResponse {
            return DeliverCheckResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliverCheckResponse?> {
            return arrayOfNulls(size)
        }
    }

}
