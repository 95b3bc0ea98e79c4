/*
 * Holds three optional campaign texts and writes them to a Parcel as three strings in declaration
 * order. createFromParcel reads them back in the same order.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CampaignInfo(
    val title: String?,
    val header: String?,
    val description: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(header)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignInfo> = object : Parcelable.Creator<CampaignInfo> {
            // Null texts survive the round trip because writeString and readString both carry
            // null. So this class needs no presence flags, unlike the DTOs that hold lists.
            override fun createFromParcel(parcel: Parcel): CampaignInfo {
                return CampaignInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CampaignInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
