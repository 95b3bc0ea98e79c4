/*
 * Describes one service condition with an optional icon, text and description, and moves it
 * through a Parcel as three nullable strings.
 */
package com.norvivel.tara.data.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ServiceCondition(
    val icon: String?,
    val text: String?,
    val description: String?
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCondition> =
            ServiceConditionCreator()
    }

    class ServiceConditionCreator :
        Parcelable.Creator<ServiceCondition> {
        /**
         * Reads the three strings back in the order writeToParcel wrote them. A null written for
         * any field returns as null, so none of them needs a separate presence flag.
         */
        override fun createFromParcel(parcel: Parcel): ServiceCondition {
            return ServiceCondition(
                icon = parcel.readString(),
                text = parcel.readString(),
                description = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ServiceCondition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(description)
    }
}
