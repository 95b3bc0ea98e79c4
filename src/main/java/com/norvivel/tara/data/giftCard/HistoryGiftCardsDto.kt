/*
 * Holds the gift card history reply: result and description strings plus optional received and
 * sent card lists, and parcels them by hand. Write and read must stay in step: two strings, then
 * the receiver list, then the sender list. Each list is framed by writeGiftCardList and read back
 * by readGiftCardList.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HistoryGiftCardsDto(
    val result: String,
    val description: String,
    val receiverGiftCards: ArrayList<HistoryItemGiftCardDto>?,
    val senderGiftCardList: ArrayList<HistoryItemGiftCardDto>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        readGiftCardList(parcel),
        readGiftCardList(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        writeGiftCardList(parcel, receiverGiftCards, flags)
        writeGiftCardList(parcel, senderGiftCardList, flags)
    }

    // A list is written as a 0/1 presence marker, then its size and its items.
    private fun writeGiftCardList(parcel: Parcel, list: ArrayList<HistoryItemGiftCardDto>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        // A two-item list writes 1, then 2, then each item. An empty list writes 1 and 0 and reads
        // back as an empty list, not null.
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryGiftCardsDto> {
        override fun createFromParcel(parcel: Parcel): HistoryGiftCardsDto {
            return HistoryGiftCardsDto(parcel)
        }

        override fun newArray(size: Int): Array<HistoryGiftCardsDto?> {
            return arrayOfNulls(size)
        }

        private fun readGiftCardList(parcel: Parcel): ArrayList<HistoryItemGiftCardDto>? {
            // A 0 marker brings back null, matching what writeGiftCardList writes for a missing
            // list.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<HistoryItemGiftCardDto>(size)
            for (i in 0 until size) {
                // Each item's CREATOR must read exactly what its writeToParcel wrote, or the next
                // list is misread.
                list.add(HistoryItemGiftCardDto.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
