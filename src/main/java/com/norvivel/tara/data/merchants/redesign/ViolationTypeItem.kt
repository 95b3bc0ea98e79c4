/*
 * Carries one violation type (numeric id, code, title, and whether it has a description) and
 * writes it into an Android Parcel by hand, so the write order in writeToParcel and the read order
 * in the private constructor must stay the same.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class ViolationTypeItem(
    val id: Int,
    val code: String,
    val title: String,
    val hasDescription: Boolean
) : Parcelable {
    /**
     * Reads fields in the order they were written; a null string in the parcel makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeInt(if (hasDescription) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationTypeItem> {
        override fun createFromParcel(parcel: Parcel): ViolationTypeItem {
            return ViolationTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<ViolationTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}
