package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UiInfo @JvmOverloads constructor(
    val textColor: String?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val gradientAngle: String?,
    val orgLogoUrl: String?,
    /** Whether the account's installments can be paid in the app, and the number shown for it. */
    val isPayable: Boolean = false,
    val displayNumber: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The values are read in the order they are written. writeString and readString
                // carry null themselves, so no presence flags are needed.
                UiInfo(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UiInfo>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(textColor)
        writeString(gradientStart)
        writeString(gradientEnd)
        writeString(gradientAngle)
        writeString(orgLogoUrl)
        writeInt(if (isPayable) 1 else 0)
        writeString(displayNumber)
    }
}
