/*
 * Carries one favorite bill entry between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. writeToParcel and createFromParcel must keep the same field
 * order: the nullable id with a presence flag, the four strings, billType, then isRemoving as an
 * int.
 */
package com.norvivel.tara.data.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FavoriteBillItem(
    val id: Long?,
    val name: String?,
    val title: String?,
    val iconUrl: String?,
    val billIdentifier: String?,
    val billType: String,
    var isRemoving: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteBillItem> {
            override fun createFromParcel(parcel: Parcel) = FavoriteBillItem(
                // A leading int tells whether the id follows
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString(),
                title = parcel.readString(),
                iconUrl = parcel.readString(),
                billIdentifier = parcel.readString(),
                billType = parcel.readString()!!,
                isRemoving = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FavoriteBillItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the 0 marker with no long after it, while 1 is followed by the
        // value.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(iconUrl)
        dest.writeString(billIdentifier)
        dest.writeString(billType)
        dest.writeInt(if (isRemoving) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
