/*
 * Holds six nullable strings (an id, a name, and light and dark variants of a main and a
 * background icon) and copies them through an Android Parcel. The Parcel constructor reads them in
 * exactly the order writeToParcel writes them. If two writes were swapped, the values would land
 * in the wrong properties without any error.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AcceptorIcon(
    val id: String?,
    val name: String?,
    val mainIconLight: String?,
    val backgroundIconLight: String?,
    val mainIconDark: String?,
    val backgroundIconDark: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No presence flags are needed here, because writeString stores null and readString gives it
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(mainIconLight)
        parcel.writeString(backgroundIconLight)
        parcel.writeString(mainIconDark)
        parcel.writeString(backgroundIconDark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptorIcon> {
        override fun createFromParcel(parcel: Parcel): AcceptorIcon {
            return AcceptorIcon(parcel)
        }

        override fun newArray(size: Int): Array<AcceptorIcon?> {
            return arrayOfNulls(size)
        }
    }
}
