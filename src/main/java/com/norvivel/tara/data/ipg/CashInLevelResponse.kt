/*
 * Carries a numeric level and a rejection reason string, written to an Android Parcel as an int
 * then a string and read back in the same order.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashInLevelResponse(
    val level: Int,
    val reasonRejection: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashInLevelResponse> =
            object : Parcelable.Creator<CashInLevelResponse> {
                override fun createFromParcel(parcel: Parcel): CashInLevelResponse {
                    // Reading level first matters because the int comes before the string in the
                    // parcel. A null reason makes the non-null assertion throw.
                    return CashInLevelResponse(
                        level = parcel.readInt(),
                        reasonRejection = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CashInLevelResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(reasonRejection)
    }
}
