/*
 * Holds the four nullable strings sent to activate a gift code, and lets the object pass between
 * Android components as a Parcelable. The parcel constructor reads the fields in the same order
 * writeToParcel writes them, so both must change together.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivationGiftCodeBody(
    val mobile: String?,
    val nationalCode: String?,
    val activatorMobile: String?,
    val scratchCode: String?
) : Parcelable {
    /**
     * Plain readString calls fit the nullable properties, so a field written as null is read back
     * as null instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(nationalCode)
        parcel.writeString(activatorMobile)
        parcel.writeString(scratchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationGiftCodeBody> {
        override fun createFromParcel(parcel: Parcel): ActivationGiftCodeBody {
            return ActivationGiftCodeBody(parcel)
        }

        override fun newArray(size: Int): Array<ActivationGiftCodeBody?> {
            return arrayOfNulls(size)
        }
    }
}
