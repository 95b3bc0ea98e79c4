/*
 * Holds one amount option, a nullable numeric amount plus its display text, and moves it through
 * Parcel: writeToParcel flattens both fields, and CREATOR rebuilds them through the Parcel
 * constructor, which reads in the same order.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvailableAmountListDto(
    val realAmount: Long?,
    val displayAmount: String?
) : Parcelable {
    /**
     * Any nonzero flag means a long follows, so an amount of 500 is stored as 1, then 500, then
     * the string.
     */
    constructor(parcel: Parcel) : this(
        realAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
        displayAmount = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = value follows)
        if (realAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(realAmount)
        }
        dest.writeString(displayAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AvailableAmountListDto> {
        override fun createFromParcel(parcel: Parcel) = AvailableAmountListDto(parcel)

        override fun newArray(size: Int): Array<AvailableAmountListDto?> = arrayOfNulls(size)
    }
}
