/*
 * Describes a document with a title, tag, path and description, and makes it Parcelable so it can
 * be passed between Android components.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocInfo(
    val title: String,
    val tag: String,
    val path: String,
    val description: String,
) : Parcelable {

    /**
     * Reads follow writeToParcel's order exactly; each field is forced non-null with !!, so a null
     * string read from the parcel throws NullPointerException instead of building a partial
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tag)
        parcel.writeString(path)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocInfo> {
        override fun createFromParcel(parcel: Parcel): DocInfo {
            return DocInfo(parcel)
        }

        override fun newArray(size: Int): Array<DocInfo?> {
            return arrayOfNulls(size)
        }
    }
}
