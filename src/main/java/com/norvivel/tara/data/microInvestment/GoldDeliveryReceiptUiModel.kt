/*
 * Carries the already formatted text of a gold delivery receipt for display and makes it
 * Parcelable so it can be passed between screens. All six fields are non-null strings, written in
 * declaration order and read back in the same order by CREATOR.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldDeliveryReceiptUiModel(
    val status: String,
    val assetTitle: String,
    val count: String,
    val address: String,
    val deliveryDate: String,
    val requestDateTime: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(assetTitle)
        parcel.writeString(count)
        parcel.writeString(address)
        parcel.writeString(deliveryDate)
        parcel.writeString(requestDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoldDeliveryReceiptUiModel> =
            object : Parcelable.Creator<GoldDeliveryReceiptUiModel> {
                override fun createFromParcel(parcel: Parcel): GoldDeliveryReceiptUiModel {
                    // Each read is forced non-null with !!, matching the non-null writes. A parcel
                    // whose string at this position is null throws a NullPointerException here.
                    return GoldDeliveryReceiptUiModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<GoldDeliveryReceiptUiModel?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
