/*
 * Carries one account service entry (name, optional status code, optional embedded display
 * settings and a share value) through an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order: name, a flag and status, a flag and the nested ServiceUi, then
 * onShare.
 */
package com.norvivel.tara.data.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded

@Keep
data class UserInfoService(
    val name: String?, var status: Int?, @Embedded var ui: ServiceUi?, val onShare: String?
) : Parcelable {
    /** The service's key (lockAccount, freezeAccount, ...), as older screens name it. */
    val serviceType: String? get() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoService> = object : Parcelable.Creator<UserInfoService> {
            // Each nullable non-string field is preceded by an int flag, 0 meaning absent, so the
            // value is read only when the flag is nonzero.
            override fun createFromParcel(parcel: Parcel): UserInfoService = UserInfoService(
                name = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                ui = if (parcel.readInt() == 0) null else ServiceUi.CREATOR.createFromParcel(parcel),
                onShare = parcel.readString()
            )

            override fun newArray(size: Int): Array<UserInfoService?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // For example, status 3 writes 1 and then 3, while a null status writes only 0.
        status.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        ui.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(onShare)
    }

    override fun describeContents(): Int = 0

}
