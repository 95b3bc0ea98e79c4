/*
 * Holds a province id and name that can be sent through a Parcel. writeToParcel writes the id and
 * then the name, and the creator reads them in that same order, so the two must always change
 * together.
 */
package com.norvivel.tara.data.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class ProvinceDto(
    var id: Long,
    var name: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProvinceDtoCreator : Parcelable.Creator<ProvinceDto> {
        override fun createFromParcel(parcel: Parcel): ProvinceDto {
            // The !! throws if the string read back is null.
            return ProvinceDto(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProvinceDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceDto> = ProvinceDtoCreator()
    }
}
