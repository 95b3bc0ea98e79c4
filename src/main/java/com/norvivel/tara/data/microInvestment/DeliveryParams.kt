package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryParams(
    val showTag: Boolean,
    val deliverySheetMessage: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (showTag) 1 else 0)
        parcel.writeString(deliverySheetMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryParams> {
        override fun createFromParcel(parcel: Parcel): DeliveryParams {
            return DeliveryParams(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryParams?> {
            return arrayOfNulls(size)
        }
    }

}
