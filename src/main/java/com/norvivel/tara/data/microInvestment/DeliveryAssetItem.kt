/*
 * Describes an account for delivery, with volumes and card styling such as text colour and a
 * gradient, and carries it through a Parcel. Every field may be null. Strings go straight into the
 * parcel, while each nullable number is written as an int presence flag followed by the value when
 * present. createFromParcel reads the same sequence back, checking each flag before reading a
 * number.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeliveryAssetItem(
    val accountNo: String?,
    val walletNetVolume: Long?,
    val accountTitle: String?,
    val orgLogoUrl: String?,
    val textColor: String?,
    val gradientAngle: Int?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val groupCode: String?,
    val deliverableVolume: Long?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNo)
        // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
        val walletNetVolume = this.walletNetVolume
        // Example: a walletNetVolume of 500 writes 1 then 500, while null writes only 0, so the
        // reader must check the flag first.
        if (walletNetVolume == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(walletNetVolume)
        }
        dest.writeString(accountTitle)
        dest.writeString(orgLogoUrl)
        dest.writeString(textColor)
        val gradientAngle = this.gradientAngle
        if (gradientAngle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gradientAngle)
        }
        dest.writeString(gradientStart)
        dest.writeString(gradientEnd)
        dest.writeString(groupCode)
        val deliverableVolume = this.deliverableVolume
        if (deliverableVolume == null) {
            dest.writeInt(0)
            // No field follows deliverableVolume, so returning here only skips writing a value.
            return
        }
        dest.writeInt(1)
        dest.writeLong(deliverableVolume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryAssetItem> {
        override fun createFromParcel(parcel: Parcel): DeliveryAssetItem {
            // The last flag check uses != 0 rather than == 0, which gives the same null-or-value
            // result.
            return DeliveryAssetItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<DeliveryAssetItem?> {
            return arrayOfNulls(size)
        }
    }
}
