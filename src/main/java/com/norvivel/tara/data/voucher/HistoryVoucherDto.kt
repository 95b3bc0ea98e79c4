/*
 * Carries a voucher history entry with title, subtitle, dark and light icons, tickerNumber and
 * activeMobile as non-null strings, and writes them to a Parcel and back.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HistoryVoucherDto(
    val title: String,
    val subTitle: String,
    val darkIcon: String,
    val lightIcon: String,
    val tickerNumber: String,
    val activeMobile: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The six strings go out in declaration order, and the CREATOR reads them back by position, so
     * adding a field means changing both sides at the same place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
        writeString(darkIcon)
        writeString(lightIcon)
        writeString(tickerNumber)
        writeString(activeMobile)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryVoucherDto> = object : Parcelable.Creator<HistoryVoucherDto> {
            // The !! on each read turns a null string into a NullPointerException, which keeps the
            // non-null property types true.
            override fun createFromParcel(source: Parcel): HistoryVoucherDto =
                HistoryVoucherDto(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            override fun newArray(size: Int): Array<HistoryVoucherDto?> = arrayOfNulls(size)
        }
    }
}
