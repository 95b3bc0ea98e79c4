/*
 * Carries an uploaded document's id, download URL, file type and size, and moves them through an
 * Android Parcel. The three strings go in a fixed order. The nullable size is preceded by an int
 * flag that the creator checks before it reads any long.
 */
package com.norvivel.tara.data.upload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadResponseDto(
    val docId: String?,
    val downloadUrl: String?,
    val fileType: String?,
    val size: Long?,
) : Parcelable {
    class UploadResponseDtoCreator : Parcelable.Creator<UploadResponseDto> {
        override fun createFromParcel(parcel: Parcel): UploadResponseDto {
            // The reads follow writeToParcel's order exactly, so a change on either side must be
            // mirrored on the other.
            val docId = parcel.readString()
            val downloadUrl = parcel.readString()
            val fileType = parcel.readString()
            // a leading 0 marks a missing size
            val size = if (parcel.readInt() == 0) {
                null
            } else parcel.readLong()

            return UploadResponseDto(
                docId, downloadUrl, fileType, size
            )
        }

        override fun newArray(size: Int): Array<UploadResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadResponseDto> = UploadResponseDtoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docId)
        dest.writeString(downloadUrl)
        dest.writeString(fileType)
        // A size of 2048 is written as 1 then 2048. A null size is written as 0 alone, so no long
        // follows it.
        if (size == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(size)
        }
    }
}
