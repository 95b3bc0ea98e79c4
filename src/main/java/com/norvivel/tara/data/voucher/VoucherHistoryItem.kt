/*
 * Wraps one voucher history entry, an id plus amount and voucher parts, so it can travel through
 * an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order: the id
 * string, then the amount section, then the voucher section.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VoucherHistoryItem(
    val id: String,
    val historyAmountObject: HistoryAmountDto,
    val historyVoucherObject: HistoryVoucherDto
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherHistoryItem> {
            // Each nested CREATOR reads its own section straight from the shared parcel, so a
            // change in either nested format shifts everything read after it.
            override fun createFromParcel(parcel: Parcel) = VoucherHistoryItem(
                parcel.readString()!!,
                HistoryAmountDto.CREATOR.createFromParcel(parcel),
                HistoryVoucherDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<VoucherHistoryItem>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            historyAmountObject.writeToParcel(dest, flags)
            historyVoucherObject.writeToParcel(dest, flags)
        }
    }
}
