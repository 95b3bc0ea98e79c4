/*
 * Parcels a section holding a title and a text as two consecutive strings, written and read in
 * that order with no flags or counts.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashRewardScreensSectionsResponse(
    val title: String,
    val text: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    private class CashRewardScreensSectionsResponseCreator :
        Parcelable.Creator<CashRewardScreensSectionsResponse> {
        /**
         * orEmpty turns any null string read from the parcel into an empty string, so both
         * non-null properties are always filled.
         */
        override fun createFromParcel(parcel: Parcel): CashRewardScreensSectionsResponse? {
            return CashRewardScreensSectionsResponse(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )
        }

        override fun newArray(size: Int): Array<CashRewardScreensSectionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parent screens call this companion once per section when rebuilding their lists.
     */
    companion object CREATOR : Parcelable.Creator<CashRewardScreensSectionsResponse> by CashRewardScreensSectionsResponseCreator()
}
