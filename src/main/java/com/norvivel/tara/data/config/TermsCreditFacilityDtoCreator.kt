/*
 * Rebuilds a TermsCreditFacilityDto from a Parcel by reading five strings in the order that
 * writeToParcel wrote them.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable

class TermsCreditFacilityDtoCreator : Parcelable.Creator<TermsCreditFacilityDto> {
    override fun createFromParcel(parcel: Parcel): TermsCreditFacilityDto {
        // Null strings pass straight through, which matches the nullable constructor parameters.
        return TermsCreditFacilityDto(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<TermsCreditFacilityDto?> {
        return arrayOfNulls(size)
    }
}
