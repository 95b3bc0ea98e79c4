/*
 * Carries a title, subtitle, body text and a list of strings, and round-trips them through a
 * Parcel. The three strings go first and the list goes last. The creator must read in exactly this
 * order, or every later value is misread. The list defaults to empty, so callers can leave it out.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class FixedIncomeFundResponse(
    val title: String,
    val subTitle: String,
    val text: String,
    val fixedIncomeFundList: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(text)
        // writeStringList writes the element count followed by each string, so an empty list is
        // written as a count of 0 with nothing after it.
        dest.writeStringList(fixedIncomeFundList)
    }

    class FixedIncomeFundResponseCreator : Parcelable.Creator<FixedIncomeFundResponse> {
        override fun createFromParcel(parcel: Parcel): FixedIncomeFundResponse {
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val text = parcel.readString()!!
            // createStringArrayList returns null when the parcel holds a null list. The fallback
            // keeps the non-null list field filled.
            val hubFixedIncomeFundList = parcel.createStringArrayList() ?: emptyList()

            return FixedIncomeFundResponse(title, subTitle, text, hubFixedIncomeFundList)
        }

        override fun newArray(size: Int): Array<FixedIncomeFundResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedIncomeFundResponse> = FixedIncomeFundResponseCreator()
    }
}
