/*
 * Describes one titled group of cash-in level entries and moves it through an Android Parcel.
 * writeToParcel writes the title, the section count and then every section. The CREATOR reads in
 * that exact order and hands each section to CashInLevelItem's CREATOR, so the nested layout must
 * stay aligned.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CashInLevelConfigItem(
    var title: String,
    val sections: ArrayList<CashInLevelItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashInLevelConfigItem> =
            object : Parcelable.Creator<CashInLevelConfigItem> {
                override fun createFromParcel(parcel: Parcel): CashInLevelConfigItem {
                    // The title is read before the count because it was written first. A null
                    // title makes the non-null assertion throw.
                    val title = parcel.readString()!!
                    val size = parcel.readInt()
                    val list = ArrayList<CashInLevelItem>(size)
                    for (index in 0 until size) {
                        list.add(CashInLevelItem.CREATOR.createFromParcel(parcel))
                    }
                    return CashInLevelConfigItem(
                        title = title,
                        sections = list
                    )
                }

                override fun newArray(size: Int): Array<CashInLevelConfigItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(sections.size)
        for (item in sections) {
            item.writeToParcel(parcel, flags)
        }
    }
}
