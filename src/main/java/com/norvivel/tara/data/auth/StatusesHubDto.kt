/*
 * Holds seven nullable strings and moves them through a Parcel: status and rejection-reason pairs
 * for shahkar, idCard and video, plus current. writeToParcel and createFromParcel must keep the
 * same field order, because a Parcel returns values by position, not by name.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StatusesHubDto(
    val status_shahkar: String?,
    val reasonRejection_shahkar: String?,
    val status_idCard: String?,
    val reasonRejection_idCard: String?,
    val status_video: String?,
    val reasonRejection_video: String?,
    val current: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written in constructor order. A null string is written and read back as
        // null, so these fields need no presence flag.
        dest.writeString(status_shahkar)
        dest.writeString(reasonRejection_shahkar)
        dest.writeString(status_idCard)
        dest.writeString(reasonRejection_idCard)
        dest.writeString(status_video)
        dest.writeString(reasonRejection_video)
        dest.writeString(current)
    }

    companion object CREATOR : Parcelable.Creator<StatusesHubDto> {
        override fun createFromParcel(parcel: Parcel): StatusesHubDto {
            return StatusesHubDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<StatusesHubDto?> {
            return arrayOfNulls(size)
        }
    }
}
