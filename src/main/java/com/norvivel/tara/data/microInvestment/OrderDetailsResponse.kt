/*
 * Pairs one OrderDetail with a list of OrderTypeDetail entries for Parcel transfer. The detail is
 * written first, then a count and each item. The creator reads them back in that sequence. The
 * list defaults to empty.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDetailsResponse(
    val orderDetail: OrderDetail,
    val orderTypeDetails: List<OrderTypeDetail> = ArrayList()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsResponse> = object : Parcelable.Creator<OrderDetailsResponse> {
            override fun createFromParcel(parcel: Parcel): OrderDetailsResponse =
                OrderDetailsResponse(
                    orderDetail = OrderDetail.CREATOR.createFromParcel(parcel),
                    // item count followed by the items themselves
                    orderTypeDetails = List(parcel.readInt()) { OrderTypeDetail.CREATOR.createFromParcel(parcel) }
                )
            override fun newArray(size: Int): Array<OrderDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            orderDetail.writeToParcel(dest, flags)
            // The size has to be written before the items, because the reader sizes the list from
            // it. For example, two entries write 2 and then each item's fields.
            writeInt(orderTypeDetails.size)
            for (item in orderTypeDetails) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
