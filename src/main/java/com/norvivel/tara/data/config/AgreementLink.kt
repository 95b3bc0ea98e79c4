/*
 * Holds a nullable key and value string pair and copies it through an Android Parcel, writing
 * urlKey before urlValue. The Parcel constructor reads them back in that same order, and a null
 * string survives the round trip as null.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AgreementLink(
    val urlKey: String?,
    val urlValue: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlKey)
        parcel.writeString(urlValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgreementLink> {
        override fun createFromParcel(parcel: Parcel): AgreementLink {
            return AgreementLink(parcel)
        }

        override fun newArray(size: Int): Array<AgreementLink?> {
            return arrayOfNulls(size)
        }
    }
}
