/*
 * Holds four optional text fields describing a document and carries them through an Android
 * Parcel. writeToParcel writes title, tag, path and description in that order, and the creator
 * reads them back in the same order, so the two must change together.
 */
package com.norvivel.tara.data.upload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocInfo(
    val title: String?,
    val tag: String?,
    val path: String?,
    val description: String?,
) : Parcelable {
    class DocInfoCreator : Parcelable.Creator<DocInfo> {
        /**
         * Each readString returns null where a null was written, so absent fields stay absent
         * after the round trip.
         */
        override fun createFromParcel(parcel: Parcel): DocInfo {
            return DocInfo(
                title = parcel.readString(),
                tag = parcel.readString(),
                path = parcel.readString(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocInfo> = DocInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(tag)
        dest.writeString(path)
        dest.writeString(description)
    }
}
