/*
 * Wraps a titled fund summary and its list of fund items, and makes the whole tree parcelable by
 * hand. writeToParcel emits five strings, a count, then each item's own fields inline.
 * createFromParcel reads them back in the same order and hands each present item to the item
 * type's CREATOR, so both sides must change together.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AvailableFixedIncomeFundResponse(
    val result: String,
    val title: String,
    val subDescription: String,
    val subTitle: String,
    val amount: String,
    val inquiryCollateralDetailResponseList: List<AvailableFixedIncomeFundItemResponse?> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(title)
        parcel.writeString(subDescription)
        parcel.writeString(subTitle)
        parcel.writeString(amount)
        // Size first, then each item behind a presence marker (0 = null, 1 = present)
        parcel.writeInt(inquiryCollateralDetailResponseList.size)
        for (item in inquiryCollateralDetailResponseList) {
            if (item == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            // The item writes its fields straight into this parcel with no length prefix, so the
            // reader depends on the item creator reading exactly what was written here.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableFixedIncomeFundResponse> {
        override fun createFromParcel(parcel: Parcel): AvailableFixedIncomeFundResponse {
            val result = parcel.readString()!!
            val title = parcel.readString()!!
            val subDescription = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val amount = parcel.readString()!!
            val size = parcel.readInt()
            // size is read from the parcel, so a count of zero gives an empty list. A null element
            // is restored as null rather than dropped.
            val list = ArrayList<AvailableFixedIncomeFundItemResponse?>(size)
            repeat(size) {
                list.add(
                    if (parcel.readInt() == 0) null
                    else AvailableFixedIncomeFundItemResponse.CREATOR.createFromParcel(parcel)
                )
            }
            return AvailableFixedIncomeFundResponse(result, title, subDescription, subTitle, amount, list)
        }

        override fun newArray(size: Int): Array<AvailableFixedIncomeFundResponse?> {
            return arrayOfNulls(size)
        }
    }
}
