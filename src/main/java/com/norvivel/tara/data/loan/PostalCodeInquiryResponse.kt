/*
 * Holds the eleven string fields of a postal-code inquiry result and parcels them as eleven
 * consecutive strings. Any of them may be null, which writeString and readString encode
 * themselves, so no presence flags are needed.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostalCodeInquiryResponse(
    val result: String?,
    val description: String?,
    val doTime: String?,
    val postalCode: String?,
    val address: String?,
    val province: String?,
    val district: String?,
    val city: String?,
    val street: String?,
    val no: String?,
    val floor: String?
) : Parcelable {
    /**
     * The write order matches the constructor order, and the positional arguments in
     * createFromParcel depend on it. Swapping two writes would silently swap values between
     * fields, because all of them are strings and nothing would fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeString(doTime)
        parcel.writeString(postalCode)
        parcel.writeString(address)
        parcel.writeString(province)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(no)
        parcel.writeString(floor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostalCodeInquiryResponse> {
        override fun createFromParcel(parcel: Parcel): PostalCodeInquiryResponse {
            // Positional arguments evaluate left to right, so the first readString fills result
            // and the last fills floor.
            return PostalCodeInquiryResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostalCodeInquiryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
