/*
 * Describes one line item of a purchase detail: an optional wallet rule, account and organisation
 * display data, volume, rial value, optional gradient styling and a mutable purchase date. It is
 * written to and read from a Parcel by hand, using presence flags for the nullable nested object
 * and the nullable Int.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseDetailItem(
    val ruleDetail: WalletRuleDetail?,
    val accountNumber: String,
    val accountTitle: String,
    val volume: Long,
    val rialValue: Long,
    val orgLogoUrl: String,
    val textColor: String,
    val gradientAngle: Int?,
    val gradientStart: String?,
    val gradientEnd: String?,
    var purchaseDate: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDetailItem> =
            PurchaseDetailItemCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (ruleDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The rule detail is written inline with its own writeToParcel, with no class name, so
            // the reader must call WalletRuleDetail's creator directly after seeing flag 1.
            ruleDetail.writeToParcel(dest, flags)
        }
        dest.writeString(accountNumber)
        dest.writeString(accountTitle)
        dest.writeLong(volume)
        dest.writeLong(rialValue)
        dest.writeString(orgLogoUrl)
        dest.writeString(textColor)
        // An angle of 45 is written as 1 then 45, while null is written as a single 0; the reader
        // checks this flag before it reads the value.
        if (gradientAngle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gradientAngle)
        }
        // Nullable strings need no flag because writeString and readString already encode null.
        dest.writeString(gradientStart)
        dest.writeString(gradientEnd)
        dest.writeString(purchaseDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PurchaseDetailItemCreator : Parcelable.Creator<PurchaseDetailItem> {
        override fun createFromParcel(parcel: Parcel): PurchaseDetailItem {
            // Reads mirror the write order exactly. The non-null strings use !!, so a null there
            // throws, while gradientStart, gradientEnd and purchaseDate may come back null.
            return PurchaseDetailItem(
                ruleDetail = parcel.readInt().let { if (it == 0) null else parcelableCreator<WalletRuleDetail>().createFromParcel(parcel) },
                accountNumber = parcel.readString()!!,
                accountTitle = parcel.readString()!!,
                volume = parcel.readLong(),
                rialValue = parcel.readLong(),
                orgLogoUrl = parcel.readString()!!,
                textColor = parcel.readString()!!,
                gradientAngle = if (parcel.readInt() == 0) null else parcel.readInt(),
                gradientStart = parcel.readString(),
                gradientEnd = parcel.readString(),
                purchaseDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchaseDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
