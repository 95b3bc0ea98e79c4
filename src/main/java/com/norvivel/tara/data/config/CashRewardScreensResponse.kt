/*
 * Parcels a screen made of an id, a title and an optional list of sections. It writes the two
 * strings first, then the list as a presence flag, a count and each section inline, and the
 * private creator reads them back in that same order. Each section goes through its own
 * writeToParcel and CREATOR. A screen's bytes therefore end with its last section's text, and a
 * parent list can read the next screen straight after.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashRewardScreensResponse(
    val id: String,
    val title: String,
    val sections: ArrayList<CashRewardScreensSectionsResponse>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Presence flag, then size, then each element
        when (sections) {
            // Null sections write just 0 with no count, so the reader takes the null branch and
            // reads nothing more for this field.
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(sections.size)
                sections.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private class CashRewardScreensResponseCreator : Parcelable.Creator<CashRewardScreensResponse> {
        /**
         * id and title are non-null properties, so a parcel produced by writeToParcel always has
         * strings here and the !! assertions hold for it.
         */
        override fun createFromParcel(parcel: Parcel): CashRewardScreensResponse? {
            return CashRewardScreensResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        val __list_sections__size = parcel.readInt()
                        // The list is sized up front to the read count, and each section is added
                        // at its loop index, keeping the written order.
                        ArrayList<CashRewardScreensSectionsResponse>(__list_sections__size).apply {
                            repeat(__list_sections__size) { index ->
                                CashRewardScreensSectionsResponse.CREATOR.createFromParcel(
                                    parcel
                                )?.let {
                                    add(
                                        index,
                                        it
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CashRewardScreensResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<CashRewardScreensResponse> by CashRewardScreensResponseCreator()
}
