/*
 * Wraps an optional PostAddressReport with an int flag: 0 for null, or 1 followed by the report's
 * string list.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostalAddressResponse(
    val postAddressReport: PostAddressReport?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (postAddressReport == null) {
            parcel.writeInt(0)
            // Returning early leaves only the flag, which createFromParcel checks before it reads
            // any list.
            return
        }
        parcel.writeInt(1)
        // The report is written inline, not through writeParcelable, so the reader calls
        // PostAddressReport.CREATOR directly instead of reading a class name.
        postAddressReport.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostalAddressResponse> {
        override fun createFromParcel(parcel: Parcel): PostalAddressResponse {
            return PostalAddressResponse(
                if (parcel.readInt() == 0) null else PostAddressReport.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostalAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
