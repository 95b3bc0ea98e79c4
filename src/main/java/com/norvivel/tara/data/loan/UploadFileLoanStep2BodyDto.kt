/*
 * Pairs an optional document id with an optional document URL and passes them through a Parcel:
 * the id first as a flag and value, then the URL string.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadFileLoanStep2BodyDto(
    val docId: Long?,
    val docUrl: String?
):Parcelable {

    /**
     * A flag of 0 gives a null docId, and the next read is the URL; a flag of 1 is followed by the
     * Long, so the URL sits after that Long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable long is written as a presence flag followed by the value
        if (docId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(docId)
        }
        dest.writeString(docUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : @Suppress("DEPRECATION") Parcelable.Creator<UploadFileLoanStep2BodyDto> {
        override fun createFromParcel(parcel: Parcel): UploadFileLoanStep2BodyDto {
            return UploadFileLoanStep2BodyDto(parcel)
        }

        override fun newArray(size: Int): Array<UploadFileLoanStep2BodyDto?> {
            return arrayOfNulls(size)
        }
    }

}
