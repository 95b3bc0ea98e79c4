/*
 * Carries one key and value string pair as a Parcelable, writing and reading both strings in the
 * same order.
 */
package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TypeBanner(
    val key: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeBanner> = object : Parcelable.Creator<TypeBanner> {
            // Reads fields in the order writeToParcel wrote them; a null string throws through the
            // non-null assertion.
            override fun createFromParcel(source: Parcel): TypeBanner = source.run {
                TypeBanner(
                    key = readString()!!,
                    value = readString()!!
                )
            }

            override fun newArray(size: Int): Array<TypeBanner?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            writeString(value)
        }
    }
}
