/*
 * Carries an optional count and an optional data string through Android Parcels. The fields are
 * written in the same order that the private constructor reads them back.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocalBranchesDto(
    var count: Long? = null,
    var data: String? = null
) : Parcelable {
    // A leading int marks whether a count follows: 0 for null, otherwise the long value comes next
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    /**
     * The presence int comes before the long, so a null count writes only the int. For example, a
     * count of 5 writes 1 and then 5, while null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(count)
        }
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalBranchesDto> {
        override fun createFromParcel(parcel: Parcel): LocalBranchesDto {
            return LocalBranchesDto(parcel)
        }

        override fun newArray(size: Int): Array<LocalBranchesDto?> {
            return arrayOfNulls(size)
        }
    }
}
