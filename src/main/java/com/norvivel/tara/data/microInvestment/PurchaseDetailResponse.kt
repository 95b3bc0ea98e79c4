/*
 * Pairs a completed order's summary with its list of purchase line items and parcels both in one
 * pass. The order summary is written first through its own writeToParcel, followed by the item
 * count and each item, and the creator consumes them in that same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PurchaseDetailResponse(
    val orderDetail: PurchaseCompleteResponse,
    val purchaseDetails: ArrayList<PurchaseDetailItem>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDetailResponse> =
            PurchaseDetailResponseCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order detail has no presence flag because it is non-null, so its fields begin at the
        // current parcel position.
        orderDetail.writeToParcel(dest, flags)
        // List is written as its size followed by each item
        dest.writeInt(purchaseDetails.size)
        purchaseDetails.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class PurchaseDetailResponseCreator : Parcelable.Creator<PurchaseDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PurchaseDetailResponse {
            // It must be read first because it was written first. Each item creator then continues
            // from where the previous read stopped.
            val orderDetail = PurchaseCompleteResponse.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val purchaseDetails = ArrayList<PurchaseDetailItem>(size)
            // A size of 0 yields an empty list; a size of 2 reads two items back to back.
            for (i in 0 until size) {
                purchaseDetails.add(PurchaseDetailItem.CREATOR.createFromParcel(parcel))
            }
            return PurchaseDetailResponse(
                orderDetail = orderDetail,
                purchaseDetails = purchaseDetails
            )
        }

        override fun newArray(size: Int): Array<PurchaseDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
