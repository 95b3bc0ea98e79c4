/*
 * Holds an account number with an integer priority and flattens both into a Parcel, the string
 * first and the int second; createFromParcel reads them back in that same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegisterOrderAccountItem(
    val accountNumber: String,
    val priority: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeInt(priority)
    }

    companion object CREATOR : Parcelable.Creator<RegisterOrderAccountItem> {

        override fun createFromParcel(parcel: Parcel): RegisterOrderAccountItem {
            // The non-null assertion throws if the parcel holds a null string at the account
            // number's position.
            return RegisterOrderAccountItem(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RegisterOrderAccountItem?> {
            return arrayOfNulls(size)
        }
    }
}
