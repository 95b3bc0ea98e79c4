/*
 * Parcels an optional list of group code strings and two optional flags. The list uses the
 * Parcel's own string-list encoding. Each nullable Boolean takes a presence int and, when present,
 * a second int of 1 or 0. The creator reads these in the same order, so each flag keeps all three
 * states: null, true and false.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConditionalAuthenticationDto(
    val defaultGroupCode: ArrayList<String>?,
    val showUnauthorizedBadge: Boolean?,
    val showUnauthorizedTextBadge: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList also handles a null list, and createStringArrayList in the creator gives
        // that null back.
        parcel.writeStringList(defaultGroupCode)
        // Per flag, null writes [0], true writes [1, 1] and false writes [1, 0].
        when (showUnauthorizedBadge) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (showUnauthorizedBadge) 1 else 0)
            }
        }
        // This flag's ints follow the first flag's, so the reader must consume the first flag
        // fully before this one.
        when (showUnauthorizedTextBadge) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (showUnauthorizedTextBadge) 1 else 0)
            }
        }
    }

    private class ConditionalAuthenticationDtoCreator :
        Parcelable.Creator<ConditionalAuthenticationDto> {
        override fun createFromParcel(parcel: Parcel): ConditionalAuthenticationDto? {
            return ConditionalAuthenticationDto(
                parcel.createStringArrayList(),
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        // The value is read only after a nonzero presence flag, and any nonzero
                        // value becomes true.
                        parcel.readInt() != 0
                    }
                },
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        parcel.readInt() != 0
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ConditionalAuthenticationDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConditionalAuthenticationDto> by ConditionalAuthenticationDtoCreator()
}
