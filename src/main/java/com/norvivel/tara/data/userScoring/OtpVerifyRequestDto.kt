/*
 * Wraps a single one-time code and parcels it as one string.
 */
package com.norvivel.tara.data.userScoring

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OtpVerifyRequestDto(
    val otp: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpVerifyRequestDto> = object : Parcelable.Creator<OtpVerifyRequestDto> {
            // If the parcel holds a null string at this position, the non-null assertion throws a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): OtpVerifyRequestDto {
                return OtpVerifyRequestDto(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OtpVerifyRequestDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
