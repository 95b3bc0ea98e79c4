/*
 * Pairs a File with a DocInfo so that both travel in one Parcel.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.File

@Keep
data class UploadFileBodyDto(
    val file: File,
    val docInfo: DocInfo,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The File goes through Java serialization, and then DocInfo appends its own fields to the
        // same parcel. createFromParcel reads them in this order: the serializable first, then the
        // rest through DocInfo.CREATOR.
        dest.writeSerializable(file)
        docInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UploadFileBodyDto> {
        override fun createFromParcel(parcel: Parcel): UploadFileBodyDto {
            return UploadFileBodyDto(
                parcel.readSerializable() as File,
                DocInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadFileBodyDto?> {
            return arrayOfNulls(size)
        }
    }
}
