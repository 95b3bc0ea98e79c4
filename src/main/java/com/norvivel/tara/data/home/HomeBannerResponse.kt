/*
 * Wraps an optional list of banners and makes it Parcelable by writing a presence flag, the list
 * size and then each HomeBannerDto in turn; reading mirrors this and hands each element to
 * HomeBannerDto's CREATOR.
 */
package com.norvivel.tara.data.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeBannerResponse(
    val bannerEntityList: List<HomeBannerDto>? = null
) : Parcelable {
    // Layout: presence flag, then item count, then each item
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size both presizes the list and sets how many items to read, so an empty list
            // writes 1,0 and comes back empty, not null.
            parcel.readInt().let { size ->
                ArrayList<HomeBannerDto>(size).apply {
                    repeat(size) { add(HomeBannerDto.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bannerEntityList == null) {
            parcel.writeInt(0)
            // Returning right after the 0 flag keeps a null list distinct from an empty one.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(bannerEntityList.size)
        for (item in bannerEntityList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeBannerResponse> {
        override fun createFromParcel(parcel: Parcel): HomeBannerResponse = HomeBannerResponse(parcel)
        override fun newArray(size: Int): Array<HomeBannerResponse?> = arrayOfNulls(size)
    }
}
