/*
 * Moves an onboarding item through an Android Parcel. writeToParcel writes id, title, description,
 * imagePath and parentId in order, each nullable long guarded by a 0 or 1 flag. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so adding or
 * reordering a field means changing both.
 */
package com.norvivel.tara.data.discount

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountOnboardingItem(
    val id: Long?,
    val title: String?,
    val description: String?,
    val imagePath: String?,
    val parentId: Long?
) : Parcelable {
    // Nullable longs are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only int 0; a set id such as 3 writes int 1 then long 3, which the
        // constructor reads as flag and value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imagePath)
        // Because parentId comes last, returning after its 0 flag finishes the record without
        // writing a long.
        if (parentId == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeLong(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountOnboardingItem> {
        override fun createFromParcel(parcel: Parcel): DiscountOnboardingItem {
            return DiscountOnboardingItem(parcel)
        }

        /**
         * arrayOfNulls gives the typed, null-filled array that the Parcelable.Creator contract
         * asks for when whole arrays are unparcelled.
         */
        override fun newArray(size: Int): Array<DiscountOnboardingItem?> {
            return arrayOfNulls(size)
        }
    }
}
