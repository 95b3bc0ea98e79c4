/*
 * Serializes one order's rule detail, account, volume, rial value and display styling (logo, text
 * colour, gradient) to and from an Android Parcel. writeToParcel writes the fields in a fixed
 * order and CREATOR.createFromParcel reads them back in exactly that order, so a field added or
 * moved must change in both places.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OrderTypeDetail(
    val ruleDetail: WalletRuleDetail?,
    val accountNumber: String,
    val accountTitle: String,
    val volume: Long,
    var orderDate: String?,
    val rialValue: Long,
    val orgLogoUrl: String,
    val textColor: String,
    val gradientAngle: Int,
    val gradientStart: String,
    val gradientEnd: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderTypeDetail> {
        override fun createFromParcel(parcel: Parcel): OrderTypeDetail {
            // Reads the presence flag first: 0 yields a null ruleDetail, and any other value hands
            // the following bytes to WalletRuleDetail's own creator. Each `!!` throws
            // NullPointerException if a required string was written as null.
            return OrderTypeDetail(
                ruleDetail = if (parcel.readInt() == 0) null else parcelableCreator<WalletRuleDetail>().createFromParcel(parcel),
                accountNumber = parcel.readString()!!,
                accountTitle = parcel.readString()!!,
                volume = parcel.readLong(),
                orderDate = parcel.readString(),
                rialValue = parcel.readLong(),
                orgLogoUrl = parcel.readString()!!,
                textColor = parcel.readString()!!,
                gradientAngle = parcel.readInt(),
                gradientStart = parcel.readString()!!,
                gradientEnd = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderTypeDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag precedes ruleDetail so the reader knows whether its bytes follow.
        if (ruleDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ruleDetail.writeToParcel(dest, flags)
        }
        dest.writeString(accountNumber)
        dest.writeString(accountTitle)
        dest.writeLong(volume)
        // orderDate is the only nullable string, and it is read back without `!!`.
        dest.writeString(orderDate)
        dest.writeLong(rialValue)
        dest.writeString(orgLogoUrl)
        dest.writeString(textColor)
        dest.writeInt(gradientAngle)
        dest.writeString(gradientStart)
        dest.writeString(gradientEnd)
    }
}
