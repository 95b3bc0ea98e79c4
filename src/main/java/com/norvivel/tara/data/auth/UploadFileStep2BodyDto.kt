/*
 * Holds an optional docType, docId and docUrl and writes them to a Parcel in that order, with the
 * id wrapped in a presence flag.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UploadFileStep2BodyDto(
    val docType: String?,
    val docId: Long?,
    val docUrl: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docType)
        // A 0/1 presence flag precedes the nullable id
        if (docId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(docId)
        }
        dest.writeString(docUrl)
    }

    companion object CREATOR : Parcelable.Creator<UploadFileStep2BodyDto> {
        override fun createFromParcel(parcel: Parcel): UploadFileStep2BodyDto {
            // Reading mirrors the write. A flag of 0 means no long follows, so docId becomes null;
            // otherwise the next long is read. Skipping the flag would misalign docUrl. For
            // example, docId 42 writes 1 then 42.
            return UploadFileStep2BodyDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadFileStep2BodyDto?> {
            return arrayOfNulls(size)
        }
    }
}
