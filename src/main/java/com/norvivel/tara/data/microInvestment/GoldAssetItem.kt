/*
 * Holds one gold holding's account number, volumes and card display colours, and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel writes the fields in
 * declaration order and CREATOR reads them back in that same order, so the two must always be
 * changed together.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldAssetItem(
    val accountNo: String?,
    val walletNetVolume: Long?,
    val sellableVolume: Long?,
    val orgLogoUrl: String?,
    val accountTitle: String?,
    val textColor: String?,
    val gradientAngle: Int?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val groupCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        // Nullable numbers are written as a 0/1 presence marker, followed by the value only when
        // it is present. For walletNetVolume = 500 the parcel gets int 1 and then long 500; for
        // null it gets only int 0.
        if (walletNetVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(walletNetVolume)
        }
        if (sellableVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sellableVolume)
        }
        parcel.writeString(orgLogoUrl)
        parcel.writeString(accountTitle)
        parcel.writeString(textColor)
        if (gradientAngle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gradientAngle)
        }
        parcel.writeString(gradientStart)
        parcel.writeString(gradientEnd)
        parcel.writeString(groupCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoldAssetItem> = object : Parcelable.Creator<GoldAssetItem> {
            override fun createFromParcel(parcel: Parcel): GoldAssetItem {
                // Arguments are read in exactly the order they were written. Each nullable number
                // reads its marker first and reads the value only when the marker is nonzero;
                // reading otherwise would misalign every later field.
                return GoldAssetItem(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GoldAssetItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
