/*
 * Holds eight customer identity and contact strings and moves them through an Android Parcel as
 * eight strings in declaration order. Nothing in the parcel marks which string is which, so the
 * Parcel constructor must read in exactly the order writeToParcel writes. Adding, removing or
 * reordering a field means changing both together. CREATOR is what Android uses to rebuild
 * instances.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerInfoBody(
    val nationalCode: String,
    val enName: String,
    val enLastName: String,
    val postalCode: String,
    val phoneNumber: String,
    val birthDateCertificateId: String,
    val birthDate: String,
    val fatherName: String
): Parcelable {

    /**
     * Each !! throws a NullPointerException if the string read at that position is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(enName)
        parcel.writeString(enLastName)
        parcel.writeString(postalCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(birthDateCertificateId)
        parcel.writeString(birthDate)
        parcel.writeString(fatherName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerInfoBody> {
        override fun createFromParcel(parcel: Parcel): CustomerInfoBody = CustomerInfoBody(parcel)
        override fun newArray(size: Int): Array<CustomerInfoBody?> = arrayOfNulls(size)
    }
}
