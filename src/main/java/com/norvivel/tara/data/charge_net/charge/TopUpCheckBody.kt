/*
 * Carries amount, mobile, operator type id and charge type as nullable strings for a top-up check,
 * and parcels them so the request can be passed between Android components.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class TopUpCheckBody(
    val amount: String?,
    val mobile: String?,
    val operatorTypeId: String?,
    val chargeType: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopUpCheckBody> {
        /**
         * All four values share the String type, so swapping two writes, for example amount and
         * mobile, would silently swap their values instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): TopUpCheckBody {
            return TopUpCheckBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TopUpCheckBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(mobile)
        parcel.writeString(operatorTypeId)
        parcel.writeString(chargeType)
    }
}
