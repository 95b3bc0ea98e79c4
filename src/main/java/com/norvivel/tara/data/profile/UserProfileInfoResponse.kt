/*
 * Wraps an optional ProfileDto so that a profile response can travel as a Parcel. The writer puts
 * down a presence flag, 0 for null or 1 otherwise, followed by the profile's own parcel data when
 * present. The reader checks that flag before passing the remaining data to ProfileDto's creator.
 */
package com.norvivel.tara.data.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserProfileInfoResponse(
    var profile: ProfileDto?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInfoResponse> = object : Parcelable.Creator<UserProfileInfoResponse> {
            override fun createFromParcel(parcel: Parcel): UserProfileInfoResponse = UserProfileInfoResponse(
                profile = if (parcel.readInt() == 0) null else parcelableCreator<ProfileDto>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<UserProfileInfoResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        profile.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

}
