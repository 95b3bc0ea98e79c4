/*
 * Describes a document reference with an optional list of report items and parcels it by hand.
 * Three nullable strings go first, then the list. On read, each item is rebuilt through
 * parcelableCreator, which fetches ItemChequeRegisterGuide's creator, so it must match what
 * item.writeToParcel emits.
 */
package com.norvivel.tara.data.loan

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ChequeRegisterGuide(
    val docId: String?,
    val docUrl: String?,
    val url: String?,
    val typeReportList: ArrayList<ItemChequeRegisterGuide>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(docUrl)
        parcel.writeString(url)
        // Presence marker (0 = null list), then size and items
        if (typeReportList == null) {
            parcel.writeInt(0)
            // Nothing follows the 0 marker, so the reader's 0 branch must read nothing further.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(typeReportList.size)
        for (item in typeReportList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChequeRegisterGuide> {
        override fun createFromParcel(parcel: Parcel): ChequeRegisterGuide {
            val docId = parcel.readString()
            val docUrl = parcel.readString()
            val url = parcel.readString()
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
            return ChequeRegisterGuide(docId, docUrl, url, list)
        }

        override fun newArray(size: Int): Array<ChequeRegisterGuide?> {
            return arrayOfNulls(size)
        }
    }
}
