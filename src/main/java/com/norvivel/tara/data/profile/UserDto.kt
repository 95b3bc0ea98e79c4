/*
 * Room entity for the stored user, and also a Parcelable. ProfileDto's columns are embedded flat
 * into the User table. The parcel is positional: a presence int goes before the nullable id and
 * before the profile, and createFromParcel reads the same sequence back.
 */
package com.norvivel.tara.data.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "User")
@Keep
data class UserDto(
    @PrimaryKey
    val id: Long? = 0,
    val mobileNumber: String?,
    val nickname: String?,

    @Embedded
    var profile: ProfileDto?,

    val location: String?,

    val userGrade: String?
) : Parcelable {
    /** The user's mobile number, as older screens name it. */
    val mobile: String? get() = mobileNumber

    /**
     * Like mobile, this is a read-only alias of mobileNumber. It is not a constructor property, so
     * it takes no part in equals, copy or the parcel.
     */
    val phoneNumber get() = mobileNumber
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // For the id, a null writes a single 0 and id 7 writes 1 then the long 7. The
                // profile is rebuilt with ProfileDto's parcelize creator, which must consume
                // exactly the bytes that profile.writeToParcel produced.
                UserDto(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString(),
                    if (readInt() != 0) parcelableCreator<ProfileDto>().createFromParcel(this) else null,
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserDto>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0/1 marks whether each nullable value follows
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        writeString(mobileNumber)
        writeString(nickname)
        // The local copy is needed because profile is a var, and Kotlin cannot smart-cast a
        // mutable property after a null check. The copy also keeps the check and the write on the
        // same object.
        val profile = this@UserDto.profile
        if (profile == null) writeInt(0) else {
            writeInt(1)
            profile.writeToParcel(dest, flags)
        }
        writeString(location)
        writeString(userGrade)
    }
}
