/*
 * Holds the data for a page for choosing a voucher and writes it to a Parcel in a fixed order.
 * Seven nullable strings come first, then a nullable string list of terms. Two typed lists follow,
 * each written as a count and then its items inline. createFromParcel reads every value in the
 * same sequence and rebuilds the lists at their stated sizes. Both methods must keep the same
 * layout, because a single misread value shifts every later one.
 */
package com.norvivel.tara.data.voucher

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelectVoucherPageDto(
    val title: String?,
    val iconDark: String?,
    val iconLight: String?,
    val backgroundPageLight: String?,
    val backgroundPageDark: String?,
    val termIcon: String?,
    val termTitle: String?,
    val termAndCondition: List<String>? = emptyList(),
    val voucherObjectList: List<VoucherObjectDto> = emptyList(),
    val termAndConditionList: List<ItemVoucherInfoDto> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(title)
        parcel.writeString(iconDark)
        parcel.writeString(iconLight)
        parcel.writeString(backgroundPageLight)
        parcel.writeString(backgroundPageDark)
        parcel.writeString(termIcon)
        parcel.writeString(termTitle)
        parcel.writeStringList(termAndCondition)
        // each list: size, followed by each item written in place
        parcel.writeInt(voucherObjectList.size)
        for (item in voucherObjectList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(termAndConditionList.size)
        for (item in termAndConditionList) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectVoucherPageDto> {
        override fun createFromParcel(
            parcel: Parcel
        ): SelectVoucherPageDto {
            val title = parcel.readString()
            val iconDark = parcel.readString()
            val iconLight = parcel.readString()
            val backgroundPageLight = parcel.readString()
            val backgroundPageDark = parcel.readString()
            val termIcon = parcel.readString()
            val termTitle = parcel.readString()
            val termAndCondition = parcel.createStringArrayList()
            val voucherCount = parcel.readInt()
            val voucherObjectList = ArrayList<VoucherObjectDto>(voucherCount)
            for (index in 0 until voucherCount) {
                // parcelableCreator looks up the CREATOR of VoucherObjectDto. The writer calls
                // item.writeToParcel directly, so both sides rely on that class's own layout.
                voucherObjectList.add(parcelableCreator<VoucherObjectDto>().createFromParcel(parcel))
            }
            // This count is only read correctly after every voucher item has read exactly its own
            // bytes. If one item reads too few or too many, this count and every field after it
            // comes out wrong. For example, two vouchers and one term are laid out as 2, voucher,
            // voucher, 1, term.
            val termCount = parcel.readInt()
            val termAndConditionList = ArrayList<ItemVoucherInfoDto>(termCount)
            for (index in 0 until termCount) {
                termAndConditionList.add(ItemVoucherInfoDto.CREATOR.createFromParcel(parcel))
            }
            return SelectVoucherPageDto(
                title,
                iconDark,
                iconLight,
                backgroundPageLight,
                backgroundPageDark,
                termIcon,
                termTitle,
                termAndCondition,
                voucherObjectList,
                termAndConditionList
            )
        }

        override fun newArray(size: Int): Array<SelectVoucherPageDto?> {
            return arrayOfNulls(size)
        }
    }
}
