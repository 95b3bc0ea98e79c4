/*
 * Parcels a story item whose only required field is the Long id. Nullable strings go straight
 * through writeString and readString. Each nullable Long is preceded by an int flag, where 0 means
 * null and 1 means a value follows. The CREATOR reads fields in constructor parameter order, which
 * matches the write order, so adding or reordering a field needs the same change in both methods.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoryItemDto(
    var id: Long,
    var title: String? = null,
    var subtitle: String? = null,
    var key: String? = null,
    var description: String? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var icon: String? = null,
    var contractId: Long? = null,
    var timeToUp: Long? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StoryItemDto> {
        override fun createFromParcel(parcel: Parcel): StoryItemDto {
            // Each flag is read before its value because arguments are evaluated left to right.
            // For example, a null startDate is written as just 0, so the reader skips the readLong
            // and passes null.
            return StoryItemDto(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<StoryItemDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(key)
        dest.writeString(description)
        // Nullable longs: presence flag followed by the value
        val startDate = this.startDate
        if (startDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startDate)
        }
        val endDate = this.endDate
        if (endDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endDate)
        }
        // icon sits between endDate and contractId here to match its position in the constructor.
        dest.writeString(icon)
        val contractId = this.contractId
        if (contractId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(contractId)
        }
        val timeToUp = this.timeToUp
        if (timeToUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timeToUp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
