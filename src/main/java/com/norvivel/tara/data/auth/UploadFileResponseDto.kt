/*
 * Holds three strings and a size as a Parcelable, and its write and read orders match field by
 * field.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UploadFileResponseDto(
    val docId: String,
    val downloadUrl: String,
    val fileType: String,
    val size: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docId)
        dest.writeString(downloadUrl)
        dest.writeString(fileType)
        dest.writeLong(size)
    }

    companion object CREATOR : Parcelable.Creator<UploadFileResponseDto> {
        override fun createFromParcel(parcel: Parcel): UploadFileResponseDto {
            // The three !! reads hold because only non-null strings were written. The size is a
            // plain long with no presence flag, so it never comes back null.
            return UploadFileResponseDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<UploadFileResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
