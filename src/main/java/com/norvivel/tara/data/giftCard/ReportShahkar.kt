/*
 * Pairs a mobile number and a national code with a matched flag and its description, and writes
 * them to an Android Parcel field by field. Parcel values carry no names, so the write order in
 * writeToParcel must mirror the read order in CREATOR.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportShahkar(
    val mobile: String,
    val nationalCode: String,
    val matched: Boolean,
    val matchDescription: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportShahkar> {
            override fun createFromParcel(parcel: Parcel): ReportShahkar {
                return ReportShahkar(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReportShahkar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobile)
        dest.writeString(nationalCode)
        // The boolean travels as 1 or 0 between the second and fourth strings, and CREATOR decodes
        // it with != 0 at that same position.
        dest.writeInt(if (matched) 1 else 0)
        dest.writeString(matchDescription)
    }
}
