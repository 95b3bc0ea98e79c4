/*
 * Carries one gift-card history entry as an immutable value and flattens it into an Android
 * Parcel. writeToParcel emits the seven fields in declaration order and CREATOR reads them back in
 * that exact order, so the two lists must change together.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HistoryItemGiftCardDto(
    val mobile: String,
    val activatorMobile: String,
    val scratchCode: String,
    val createTime: String,
    val status: String,
    val active: Boolean,
    val amount: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryItemGiftCardDto> {
            override fun createFromParcel(parcel: Parcel): HistoryItemGiftCardDto {
                // Every string is forced non-null with !!, so a null written for any of them
                // throws NullPointerException on read.
                return HistoryItemGiftCardDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<HistoryItemGiftCardDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobile)
        dest.writeString(activatorMobile)
        dest.writeString(scratchCode)
        dest.writeString(createTime)
        dest.writeString(status)
        // Stored as 1 or 0, and CREATOR treats any nonzero int as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeLong(amount)
    }
}
