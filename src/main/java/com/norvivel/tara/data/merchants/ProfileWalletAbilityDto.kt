package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProfileWalletAbilityDto(
    val groupCode: String?,
    val purchasable: Boolean?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing groupCode reads back as null.
        dest.writeString(groupCode)
        // A presence flag followed by the boolean as 0 or 1
        // There are three states: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        // The early return relies on this being the last field.
        if (purchasable == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (purchasable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProfileWalletAbilityDto(groupCode=$groupCode, purchasable=$purchasable)"
    }

    companion object CREATOR : Parcelable.Creator<ProfileWalletAbilityDto> {
        override fun createFromParcel(parcel: Parcel): ProfileWalletAbilityDto {
            return ProfileWalletAbilityDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileWalletAbilityDto?> {
            return arrayOfNulls(size)
        }
    }

}
