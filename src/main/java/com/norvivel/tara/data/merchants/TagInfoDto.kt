/*
 * Holds one tag's nullable id, color, title and logo and copies it through a Parcel by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class TagInfoDto(
    val id: Long?,
    val color: String?,
    val title: String?,
    val logo: String?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A nullable Long can't be written directly, so an int flag of 1 or 0 says whether the
            // id follows, and createFromParcel reads that flag before it reads the Long.
            if (id != null) {
                writeInt(1)
                writeLong(id)
            } else {
                writeInt(0)
            }
            writeString(color)
            writeString(title)
            writeString(logo)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TagInfoDto> {
        override fun createFromParcel(parcel: Parcel): TagInfoDto = TagInfoDto(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<TagInfoDto?> = arrayOfNulls(size)
    }
}
