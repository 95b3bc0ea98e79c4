/*
 * Carries an optional icon, text and description across Android component or process boundaries as
 * a Parcelable, rebuilt through CREATOR and the Parcel constructor.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CharityCondition(
    val icon: String?,
    val text: String?,
    val description: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them (icon, text, description);
     * changing the order on one side only would silently swap fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(text)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharityCondition?> = object : Parcelable.Creator<CharityCondition?> {
            override fun createFromParcel(source: Parcel): CharityCondition {
                return CharityCondition(source)
            }

            override fun newArray(size: Int): Array<CharityCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
