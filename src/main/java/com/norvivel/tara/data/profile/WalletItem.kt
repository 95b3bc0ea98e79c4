/*
 * Describes one wallet entry for display: a required group code, an optional title, gradient
 * colours and angle held as strings, a logo URL and a cashback percentage. All seven fields are
 * parcelled as strings in declaration order, and the reader rebuilds them in that same order.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WalletItem(
    val groupCode: String,
    val accountTitle: String?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val gradientAngle: String?,
    val orgLogoUrl: String?,
    var cashbackPercent: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletItem> {
            override fun createFromParcel(parcel: Parcel): WalletItem = WalletItem(
                groupCode = parcel.readString()!!,
                accountTitle = parcel.readString(),
                gradientStart = parcel.readString(),
                gradientEnd = parcel.readString(),
                gradientAngle = parcel.readString(),
                orgLogoUrl = parcel.readString(),
                cashbackPercent = parcel.readString()
            )

            override fun newArray(size: Int): Array<WalletItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupCode)
        dest.writeString(accountTitle)
        dest.writeString(gradientStart)
        dest.writeString(gradientEnd)
        dest.writeString(gradientAngle)
        dest.writeString(orgLogoUrl)
        dest.writeString(cashbackPercent)
    }

    override fun describeContents(): Int = 0
}
