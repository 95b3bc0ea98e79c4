/*
 * Holds a merchant profile made of optional info, optional local branches and an optional list of
 * online branches, and copies it through an Android Parcel. Each nested object writes its own
 * fields and is read back by its own CREATOR. The fields therefore must appear in the same order
 * on both sides. Each nullable field gets a presence flag before it.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProfileMerchantDto(
    val info: MerchantInfoDto?,
    val localBranches: LocalBranchesDto?,
    var onlineBranches: List<OnlineBranches>? = listOf(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
        if (localBranches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localBranches.writeToParcel(dest, flags)
        }
        val onlineBranches = onlineBranches
        if (onlineBranches == null) {
            dest.writeInt(0)
            // Returning early is valid only because onlineBranches is the last field written.
            return
        }
        dest.writeInt(1)
        // A null list writes 0, while an empty list writes 1 then 0, so the reader can tell the
        // two apart.
        dest.writeInt(onlineBranches.size)
        for (branch in onlineBranches) {
            branch.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileMerchantDto> {
        override fun createFromParcel(parcel: Parcel): ProfileMerchantDto {
            // These two reads depend on MerchantInfoDto and LocalBranchesDto reading exactly the
            // bytes they wrote.
            val info = if (parcel.readInt() == 0) null else MerchantInfoDto.CREATOR.createFromParcel(parcel)
            val localBranches = if (parcel.readInt() == 0) null else LocalBranchesDto.CREATOR.createFromParcel(parcel)
            var onlineBranches: ArrayList<OnlineBranches>? = null
            // A flag of 0 leaves the list null; otherwise the count follows and that many branches
            // are read.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                onlineBranches = ArrayList(size)
                repeat(size) {
                    onlineBranches.add(OnlineBranches.CREATOR.createFromParcel(parcel))
                }
            }
            return ProfileMerchantDto(info, localBranches, onlineBranches)
        }

        override fun newArray(size: Int): Array<ProfileMerchantDto?> {
            return arrayOfNulls(size)
        }
    }
}
