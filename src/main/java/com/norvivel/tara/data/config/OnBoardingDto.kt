/*
 * Carries a list of onboarding items across an Android Parcel. writeToParcel writes the item
 * count, then hands each item to its own writeToParcel. CREATOR reads the count and rebuilds that
 * many items through OnBoardingItemDto.CREATOR. Both sides must keep the same order.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class OnBoardingDto(
    val value: ArrayList<OnBoardingItemDto>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingDto> {
            override fun createFromParcel(parcel: Parcel): OnBoardingDto {
                // Item count followed by each item's own parcel data
                val size = parcel.readInt()
                // The list is presized to the count read. An empty list is written as a single 0
                // and comes back as an empty list, not null.
                val list = ArrayList<OnBoardingItemDto>(size)
                repeat(size) {
                    list.add(OnBoardingItemDto.CREATOR.createFromParcel(parcel))
                }
                return OnBoardingDto(
                    list
                )
            }

            override fun newArray(size: Int): Array<OnBoardingDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value.size)
        for (item in value) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
