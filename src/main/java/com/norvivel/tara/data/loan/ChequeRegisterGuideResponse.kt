/*
 * Parcels a set of condition strings, an optional list of report items and a required url. The
 * fields are written as condition1, then the item list, then url, and createFromParcel reads them
 * in that order. Because url comes after the list, reading too few or too many item fields would
 * shift it.
 */
package com.norvivel.tara.data.loan

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ChequeRegisterGuideResponse(
    val condition1: ArrayList<String>?,
    val typeReportList: ArrayList<ItemChequeRegisterGuide>?,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList handles a null list itself, and createStringArrayList returns null for
        // it on the read side.
        parcel.writeStringList(condition1)
        // Presence marker (0 = null list), then size and items
        if (typeReportList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeReportList.size)
            for (item in typeReportList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChequeRegisterGuideResponse> {
        override fun createFromParcel(parcel: Parcel): ChequeRegisterGuideResponse {
            val condition1 = parcel.createStringArrayList()
            val list: ArrayList<ItemChequeRegisterGuide>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(parcelableCreator<ItemChequeRegisterGuide>().createFromParcel(parcel))
                }
            }
            // The !! turns a missing url into a NullPointerException.
            val url = parcel.readString()!!
            return ChequeRegisterGuideResponse(condition1, list, url)
        }

        override fun newArray(size: Int): Array<ChequeRegisterGuideResponse?> {
            return arrayOfNulls(size)
        }
    }
}
