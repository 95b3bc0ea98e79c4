/*
 * Holds the data behind a page for choosing an amount and writes it to a Parcel field by field.
 * The four nullable icon and background strings and the terms list use the built-in Parcel
 * helpers. The amount list follows as a count and then each item written inline. createFromParcel
 * reads the same sequence back, so a new field must go in at the same position on both sides.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectAmountPageDto(
    val iconDark: String?,
    val iconLight: String?,
    val backgroundPageLight: String?,
    val backgroundPageDark: String?,
    val termAndCondition: List<String>? = emptyList(),
    val amountObjectList: List<AmountObjectDto> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(iconDark)
        parcel.writeString(iconLight)
        parcel.writeString(backgroundPageLight)
        parcel.writeString(backgroundPageDark)
        parcel.writeStringList(termAndCondition)
        // size, followed by each item written in place
        parcel.writeInt(amountObjectList.size)
        for (item in amountObjectList) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectAmountPageDto> {
        override fun createFromParcel(
            parcel: Parcel
        ): SelectAmountPageDto {
            val iconDark = parcel.readString()
            val iconLight = parcel.readString()
            val backgroundPageLight = parcel.readString()
            val backgroundPageDark = parcel.readString()
            val termAndCondition = parcel.createStringArrayList()
            val amountCount = parcel.readInt()
            // No length is written per item, so each AmountObjectDto must read exactly the bytes
            // it wrote. For example, a list of 3 writes the count 3 and then three item blocks,
            // and this loop reads indices 0 to 2.
            val amountObjectList = ArrayList<AmountObjectDto>(amountCount)
            for (index in 0 until amountCount) {
                amountObjectList.add(AmountObjectDto.CREATOR.createFromParcel(parcel))
            }
            return SelectAmountPageDto(
                iconDark,
                iconLight,
                backgroundPageLight,
                backgroundPageDark,
                termAndCondition,
                amountObjectList
            )
        }

        override fun newArray(size: Int): Array<SelectAmountPageDto?> {
            return arrayOfNulls(size)
        }
    }
}
