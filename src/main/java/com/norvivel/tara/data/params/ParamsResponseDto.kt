/*
 * Carries one settings parameter, an id plus key, value and description, all nullable, and makes
 * it Parcelable so it can pass between Android components.
 */
package com.norvivel.tara.data.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ParamsResponseDto(
    val id: Int?,
    val key: String?,
    val value: String?,
    val description: String?

): Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes a presence flag before the id, so id 7 becomes 1 then 7 and a null id becomes a
     * single 0; the strings follow in the order the constructor reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamsResponseDto> {
        override fun createFromParcel(parcel: Parcel): ParamsResponseDto {
            return ParamsResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<ParamsResponseDto?> {
            return arrayOfNulls(size)
        }
    }


}
