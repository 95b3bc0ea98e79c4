/*
 * Parcels a name and category pair, written and read back in that order. SuggestionResponse uses
 * its writeToParcel and CREATOR for every keyword and brand entry.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SuggestionItem(val name: String, val category: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionItem> =
            object : Parcelable.Creator<SuggestionItem> {
                override fun createFromParcel(parcel: Parcel): SuggestionItem {
                    // Arguments are read by position, so the first string becomes name and the
                    // second becomes category. The !! throws if either string was written as null.
                    return SuggestionItem(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SuggestionItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
