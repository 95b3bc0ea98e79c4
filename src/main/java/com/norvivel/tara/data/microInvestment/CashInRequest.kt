/*
 * Holds a cash-in request and flattens it to a Parcel, with writeToParcel and createFromParcel
 * using the order deepLinkMedia, type, amount, accountNumber.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CashInRequest(
    val deepLinkMedia: String,
    val type: String = "WEB_IPG",
    val amount: Long,
    val accountNumber: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deepLinkMedia)
        dest.writeString(type)
        dest.writeLong(amount)
        dest.writeString(accountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashInRequest> {
        override fun createFromParcel(parcel: Parcel): CashInRequest {
            // The type default applies only to direct construction; here the parceled value is
            // passed by position, so the written type is kept.
            return CashInRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashInRequest?> {
            return arrayOfNulls(size)
        }
    }
}
