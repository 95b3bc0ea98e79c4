/*
 * Carries a customer rule check (national code, result, description, time and an optional role
 * report) and flattens it into an Android Parcel and back. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so any change to one side must be made to the
 * other.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerRuleResponse(
    val nationalCode: String,
    val result: String,
    val description: String,
    val doTime: String,
    val customerRoleReport: CustomerRoleReport?
) : Parcelable {
    /**
     * Each of the four strings is asserted with !!, so a parcel holding a null string in one of
     * those slots throws a NullPointerException. A leading int of 0 means no report follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else CustomerRoleReport.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeString(doTime)
        // Presence flag precedes the optional report
        if (customerRoleReport == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        customerRoleReport.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerRuleResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerRuleResponse {
            return CustomerRuleResponse(parcel)
        }

        override fun newArray(size: Int): Array<CustomerRuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
