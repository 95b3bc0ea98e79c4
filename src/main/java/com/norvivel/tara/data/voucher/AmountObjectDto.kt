/*
 * Holds four amount limits as Long values and flattens them into a Parcel and back, so the object
 * can be passed between Android components.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AmountObjectDto(
    val minAmount: Long,
    val maxAmount: Long,
    val defaultAmount: Long,
    val rateAmount: Long,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is min, max, default, rate, and the CREATOR reads by position alone, so reordering
     * only one side would swap values without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(minAmount)
        writeLong(maxAmount)
        writeLong(defaultAmount)
        writeLong(rateAmount)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AmountObjectDto> = object : Parcelable.Creator<AmountObjectDto> {
            override fun createFromParcel(source: Parcel): AmountObjectDto =
                AmountObjectDto(
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                )
            override fun newArray(size: Int): Array<AmountObjectDto?> = arrayOfNulls(size)
        }
    }
}
