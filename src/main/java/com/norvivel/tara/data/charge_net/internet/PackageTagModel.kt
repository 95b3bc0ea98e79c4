/*
 * Describes one selectable package category tag that can be parceled. category doubles as its id,
 * isSelected tracks selection, and packageList caches the tag's packages.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class PackageTagModel(
    val category: String,
    val tag: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * id just returns category, so two tags with the same category have the same id.
     */
    val id get() = category
    /** This tag's packages (all of them for the "all" tag), set when the list loads. */
    var packageList: ArrayList<PackageDto>? = null

    /**
     * packageList is not written, so a copy rebuilt by createFromParcel has it null. Because it is
     * declared in the body, it is also left out of the data-class equals, hashCode and copy.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(tag)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageTagModel> {
        override fun createFromParcel(parcel: Parcel): PackageTagModel {
            return PackageTagModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageTagModel?> {
            return arrayOfNulls(size)
        }
    }
}
