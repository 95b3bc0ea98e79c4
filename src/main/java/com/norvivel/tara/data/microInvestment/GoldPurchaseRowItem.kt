/*
 * Describes one label and value row, with an optional bold value and a divider flag, parceled as
 * five fields written and read in declaration order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoldPurchaseRowItem(
    var id: Int,
    var label: String,
    var value: String,
    var boldValue: String? = "",
    var showDivider: Boolean,
) : Parcelable {
    /**
     * label and value are forced non-null on read, while boldValue can come back null despite its
     * empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(boldValue)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (showDivider) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldPurchaseRowItem> {
        override fun createFromParcel(parcel: Parcel): GoldPurchaseRowItem {
            return GoldPurchaseRowItem(parcel)
        }

        override fun newArray(size: Int): Array<GoldPurchaseRowItem?> {
            return arrayOfNulls(size)
        }
    }
}
