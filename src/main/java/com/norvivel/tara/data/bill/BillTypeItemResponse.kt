/*
 * Describes one bill type entry and parcels its four strings in declaration order, followed by the
 * enabled flag as an int. createFromParcel reads them back in that same order.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BillTypeItemResponse(
    val name: String,
    val code: String,
    val iconUrl: String,
    val billType: String,
    val isEnabled: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillTypeItemResponse> {
            override fun createFromParcel(parcel: Parcel): BillTypeItemResponse {
                // The !! operator throws a NullPointerException if a null string is read here.
                // writeToParcel never writes null for these fields because they are non-null.
                val name = parcel.readString()!!
                val code = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val billType = parcel.readString()!!
                // Any nonzero int counts as true, which matches the 1 that writeToParcel writes
                // for an enabled entry.
                val isEnabled = parcel.readInt() != 0
                return BillTypeItemResponse(
                    name = name,
                    code = code,
                    iconUrl = iconUrl,
                    billType = billType,
                    isEnabled = isEnabled
                )
            }

            override fun newArray(size: Int): Array<BillTypeItemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(iconUrl)
        dest.writeString(billType)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
