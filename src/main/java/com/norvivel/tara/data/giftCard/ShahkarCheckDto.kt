/*
 * Wraps a result string and a description around a nested ReportShahkar and parcels the whole tree
 * as one flat stream. The nested object adds no length or null marker of its own, so reader and
 * writer must stay in step.
 */
package com.norvivel.tara.data.giftCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShahkarCheckDto(
    val result: String,
    val description: String,
    val reportShahkar: ReportShahkar
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShahkarCheckDto> {
            override fun createFromParcel(parcel: Parcel): ShahkarCheckDto {
                return ShahkarCheckDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ReportShahkar.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ShahkarCheckDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        // Writes the nested fields inline after the two strings, matching the direct
        // ReportShahkar.CREATOR call on read, with no flag or class name in between.
        reportShahkar.writeToParcel(dest, flags)
    }
}
