/*
 * Carries an operator type's id, names in two languages, and light and dark icons and colors, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and ParcelCreator reads them back in that same order. The companion's CREATOR
 * exposes the creator as the static field that the Parcelable contract looks up.
 */
package com.norvivel.tara.data.charge_net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class OperatorTypeHistoryDto(
    val id: Int?,
    val persianName: String?,
    val englishName: String?,
    val lightIcon: String?,
    val darkIcon: String?,
    val lightColor: String?,
    val darkColor: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag (0 = null, 1 = set) followed by the value
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(persianName)
        writeString(englishName)
        writeString(lightIcon)
        writeString(darkIcon)
        writeString(lightColor)
        writeString(darkColor)
    }

    class ParcelCreator : Parcelable.Creator<OperatorTypeHistoryDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads must mirror writeToParcel exactly: a leading 0 gives a null id and consumes no
            // further int, while a 1 means the next int is the id, followed by the six strings.
            OperatorTypeHistoryDto(
                id = if (readInt() == 0) null else readInt(),
                persianName = readString(),
                englishName = readString(),
                lightIcon = readString(),
                darkIcon = readString(),
                lightColor = readString(),
                darkColor = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OperatorTypeHistoryDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperatorTypeHistoryDto> = ParcelCreator()
    }
}
