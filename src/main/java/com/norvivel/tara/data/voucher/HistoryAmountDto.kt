/*
 * Holds a history entry's title, subtitle and dark and light icon references, all non-null, and
 * passes them through a Parcel in a fixed order.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HistoryAmountDto(
    val title: String,
    val subTitle: String,
    val darkIcon: String,
    val lightIcon: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
        writeString(darkIcon)
        writeString(lightIcon)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryAmountDto> = object : Parcelable.Creator<HistoryAmountDto> {
            // Each readString is forced with !!, so a parcel that yields a null string makes
            // creation throw NullPointerException instead of building an entry with missing text.
            override fun createFromParcel(source: Parcel): HistoryAmountDto =
                HistoryAmountDto(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )
            override fun newArray(size: Int): Array<HistoryAmountDto?> = arrayOfNulls(size)
        }
    }
}
