/*
 * Holds one search condition as a key, an operation and an optional value of any type. It is
 * parcelled as the key, then the operation's name, then the value.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SearchFilterDto(
    val key: String,
    val operation: SearchOperation,
    val value: Any? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The enum goes by name, and valueOf restores it, so renaming a constant breaks reading
        // older data.
        dest.writeString(operation.name)
        // writeValue accepts only types that Parcel can marshal.
        dest.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterDto> {
        override fun createFromParcel(parcel: Parcel): SearchFilterDto {
            return SearchFilterDto(
                parcel.readString()!!,
                SearchOperation.valueOf(parcel.readString()!!),
                parcel.readValue(SearchFilterDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchFilterDto?> {
            return arrayOfNulls(size)
        }
    }
}
