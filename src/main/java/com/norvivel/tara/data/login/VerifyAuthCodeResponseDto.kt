/*
 * Holds two required tokens, an expiry length and four nullable strings, and moves them through a
 * Parcel with hand-written write and read code.
 */
package com.norvivel.tara.data.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyAuthCodeResponseDto(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String?,
    val expiryDuration: Long,
    val callBack: String?,
    val channelName: String?,
    val activeChannel: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, because a Parcel is read by
     * position; expiryDuration is fourth, as a long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        dest.writeString(tokenType)
        dest.writeLong(expiryDuration)
        dest.writeString(callBack)
        dest.writeString(channelName)
        dest.writeString(activeChannel)
    }

    companion object CREATOR : Parcelable.Creator<VerifyAuthCodeResponseDto> {
        /**
         * The first two reads use !! because writeToParcel always puts the non-null accessToken
         * and refreshToken there, while the other strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): VerifyAuthCodeResponseDto {
            return VerifyAuthCodeResponseDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyAuthCodeResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
