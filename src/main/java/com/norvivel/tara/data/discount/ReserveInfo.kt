/*
 * Holds one reservation's id, source title, enabled flag and three timestamps, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order. The nullable id and enabled each get a presence int, while the three Long times are
 * always written and default to 0 when not given.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReserveInfo(
    val reserveId: Long?,
    val sourceTitle: String?,
    val enabled: Boolean?,
    val expirationDate: Long = 0,
    val requestTime: Long = 0,
    val createdTime: Long = 0
) : Parcelable {
    /**
     * The enabled flag takes two ints, presence then value, so 1,0 reads back false, 1,1 true and
     * a lone 0 null.
     */
    constructor(parcel: Parcel) : this(
        // nullable values carry a leading 0 (null) or 1 (value follows)
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reserveId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reserveId)
        }
        parcel.writeString(sourceTitle)
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // The times have no presence marker, so a time never set cannot be told apart from a real
        // 0.
        parcel.writeLong(expirationDate)
        parcel.writeLong(requestTime)
        parcel.writeLong(createdTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReserveInfo> {
        override fun createFromParcel(parcel: Parcel): ReserveInfo {
            return ReserveInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReserveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
