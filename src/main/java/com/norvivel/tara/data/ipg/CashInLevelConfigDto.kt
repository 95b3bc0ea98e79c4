/*
 * Wraps a list of cash-in level config items so it can pass through an Android Parcel. The parcel
 * holds the item count followed by each item's own fields, and createFromParcel relies on that
 * count to know how many items to read back.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CashInLevelConfigDto(
    val value: ArrayList<CashInLevelConfigItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashInLevelConfigDto> =
            object : Parcelable.Creator<CashInLevelConfigDto> {
                override fun createFromParcel(parcel: Parcel): CashInLevelConfigDto {
                    // No presence flag comes before the count, so the list is never null after
                    // reading, and an empty list is written as a single 0.
                    val size = parcel.readInt()
                    val list = ArrayList<CashInLevelConfigItem>(size)
                    for (index in 0 until size) {
                        list.add(CashInLevelConfigItem.CREATOR.createFromParcel(parcel))
                    }
                    return CashInLevelConfigDto(
                        value = list
                    )
                }

                override fun newArray(size: Int): Array<CashInLevelConfigDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value.size)
        for (item in value) {
            item.writeToParcel(parcel, flags)
        }
    }
}
