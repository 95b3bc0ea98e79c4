/*
 * Wraps a nullable list of provinces so it can be parcelled. It writes each province through
 * ProvinceDto's own writer and rebuilds each one through ProvinceDto.CREATOR, so the list travels
 * as one flat run of records.
 */
package com.norvivel.tara.data.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

@Keep
@StabilityInferred(parameters = 0)
data class ProvinceResponseDto(
    val items: List<ProvinceDto>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one followed by its size
        if (items == null) {
            dest.writeInt(0)
            return
        }
        // An empty list writes 1 and then 0, so it comes back as an empty list and not as null.
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProvinceResponseDtoCreator : Parcelable.Creator<ProvinceResponseDto> {
        /**
         * Reads the layout that writeToParcel produces: a flag, a size, then that many province
         * records. For example, 1, 2, p1, p2 gives a two-item list, while a single 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): ProvinceResponseDto {
            val list: ArrayList<ProvinceDto>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ProvinceDto.CREATOR.createFromParcel(parcel))
                }
            }
            return ProvinceResponseDto(list)
        }

        override fun newArray(size: Int): Array<ProvinceResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceResponseDto> = ProvinceResponseDtoCreator()
    }
}
