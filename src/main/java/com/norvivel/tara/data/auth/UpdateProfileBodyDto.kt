/*
 * Holds profile fields and moves them through a Parcel. Strings and birthDate go first, in
 * declaration order. Each nullable id follows as a presence flag, with its value only when
 * present. createFromParcel reads the same sequence back.
 */
package com.norvivel.tara.data.auth

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UpdateProfileBodyDto(
    val name: String,
    val family: String,
    val birthDate: Long,
    val nationalCode: String,
    val provinceId: Long?,
    val cityId: Long?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(family)
        dest.writeLong(birthDate)
        dest.writeString(nationalCode)
        // Nullable longs are written as a 0/1 presence flag followed by the value
        if (provinceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(provinceId)
        }
        if (cityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cityId)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdateProfileBodyDto> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileBodyDto {
            // The !! reads rely on the writer having stored non-null strings, which the field
            // types ensure. The two flag checks are written in opposite forms, but both map 0 to
            // null. For example, flags 1 then 0 give a set provinceId and a null cityId.
            return UpdateProfileBodyDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<UpdateProfileBodyDto?> {
            return arrayOfNulls(size)
        }
    }
}
