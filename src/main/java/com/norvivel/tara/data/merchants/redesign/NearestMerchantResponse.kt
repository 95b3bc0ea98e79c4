/*
 * Carries a nearest-merchant result made of three status strings and a list of items, and parcels
 * it. The strings are written first, then the item count, then each item in turn. The creator
 * reads them back in the same order, using the count to know how many items to read.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NearestMerchantResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val merchantNearestObjectList: List<NearestMerchantItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All three strings are non-null properties, so the !! reads in createFromParcel get back
        // real strings.
        arrayOf(result, description, doTime).forEach { dest.writeString(it) }
        // This count must come before the items, because the reader needs it to know where the
        // list ends.
        dest.writeInt(merchantNearestObjectList.size)
        merchantNearestObjectList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearestMerchantResponse> {
            override fun createFromParcel(parcel: Parcel): NearestMerchantResponse {
                return NearestMerchantResponse(
                    result = parcel.readString()!!,
                    description = parcel.readString()!!,
                    doTime = parcel.readString()!!,
                    merchantNearestObjectList = parcel.readInt().let { size ->
                        val list = ArrayList<NearestMerchantItem>(size)
                        // The count decides how many items are read: a stored count of 3 reads
                        // three items, and 0 reads none, giving an empty list.
                        var i = 0
                        while (i != size) {
                            list.add(parcelableCreator<NearestMerchantItem>().createFromParcel(parcel))
                            i++
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<NearestMerchantResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
