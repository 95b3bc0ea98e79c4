/*
 * Carries an expired discount code's id, code and title, and passes them between Android
 * components by writing them to a Parcel and rebuilding them through CREATOR.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ExpiredDiscountCodesItemResponse
    (
    val discountId: Long?,
    val discountCode: String?,
    val title: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing id, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Field order here must match the Parcel constructor exactly; swapping the two strings would
    // silently exchange code and title when read back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (discountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discountId)
        }
        parcel.writeString(discountCode)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android finds the static CREATOR to rebuild instances from a Parcel; newArray only allocates
    // null slots for the caller to fill.
    companion object CREATOR : Parcelable.Creator<ExpiredDiscountCodesItemResponse> {
        override fun createFromParcel(parcel: Parcel): ExpiredDiscountCodesItemResponse {
            return ExpiredDiscountCodesItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<ExpiredDiscountCodesItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
