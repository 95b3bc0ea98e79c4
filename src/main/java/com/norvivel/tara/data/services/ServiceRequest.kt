/*
 * Carries one parent id across a Parcel: writeToParcel stores it as a single int and CREATOR reads
 * that int back, so both sides must keep this one-field layout.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ServiceRequest(val parentId: Int = 0) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceRequest> {
        override fun createFromParcel(parcel: Parcel): ServiceRequest {
            return ServiceRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ServiceRequest?> {
            return arrayOfNulls(size)
        }
    }

}
