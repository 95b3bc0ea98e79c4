/*
 * Holds a title, a subtitle and a checklist of strings, and can be sent through a Parcel. All
 * three fields may be null. The parcel writes them in a fixed order that createFromParcel reads
 * back in the same order.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PowerPurchase(
    val title: String?,
    val subTitle: String?,
    val checkList: List<String>? = ArrayList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PowerPurchase> {
            override fun createFromParcel(parcel: Parcel): PowerPurchase {
                return PowerPurchase(
                    title = parcel.readString(),
                    subTitle = parcel.readString(),
                    checkList = parcel.createStringArrayList(),
                )
            }

            override fun newArray(size: Int): Array<PowerPurchase?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeStringList(checkList)
    }

    override fun describeContents(): Int {
        return 0
    }
}
