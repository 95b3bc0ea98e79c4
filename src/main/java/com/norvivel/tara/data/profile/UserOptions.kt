/*
 * Holds an optional key and value string pair and parcels them as two strings, key first.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserOptions(var key: String?, var value: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOptions> = object : Parcelable.Creator<UserOptions> {
            override fun createFromParcel(parcel: Parcel): UserOptions = UserOptions(
                key = parcel.readString(),
                value = parcel.readString()
            )

            override fun newArray(size: Int): Array<UserOptions?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the strings back in this order, so swapping these lines would
        // swap key and value on the receiving side.
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

}
