/*
 * Wraps a list of BannerResponseDto for parceling. The element count is written first and each
 * element follows through its own writeToParcel. CREATOR reads the count and rebuilds that many
 * elements in their original order.
 */
package com.norvivel.tara.data.tag

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class BannerResponseDtoV2(
    val value: List<BannerResponseDto> = listOf()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each element
        dest.writeInt(value.size)
        value.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponseDtoV2> {
        override fun createFromParcel(parcel: Parcel): BannerResponseDtoV2 {
            val size = parcel.readInt()
            // Capacity is preset to the count. An empty list writes just 0 and reads back as an
            // empty list.
            val list = ArrayList<BannerResponseDto>(size)
            repeat(size) {
                list.add(BannerResponseDto.CREATOR.createFromParcel(parcel))
            }
            return BannerResponseDtoV2(list)
        }

        override fun newArray(size: Int): Array<BannerResponseDtoV2?> {
            return arrayOfNulls(size)
        }
    }
}
