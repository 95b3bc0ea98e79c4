/*
 * Groups the customer club banners and events into one Parcelable. Each element writes itself into
 * the same parcel, so each element class's own read order must stay in step with its writes for
 * these lists to decode.
 */
package com.norvivel.tara.data.club

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CustomerClubDto(
    val banners: List<CustomerClubBannerResponse>? = emptyList(),
    val events: List<CustomerClubItem>? = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomerClubDto> {
        override fun createFromParcel(parcel: Parcel): CustomerClubDto {
            // Each list is stored as a presence flag, then its size, then its items
            val banners = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CustomerClubBannerResponse>(size).apply {
                    // Items are rebuilt through each class's CREATOR on the shared parcel, so the
                    // cursor moves past one banner before the next is read. For example, two
                    // banners read as 1, 2, then two banner records.
                    repeat(size) { add(CustomerClubBannerResponse.CREATOR.createFromParcel(parcel)) }
                }
            }
            val events = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<CustomerClubItem>(size).apply {
                    repeat(size) { add(CustomerClubItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            return CustomerClubDto(banners, events)
        }

        override fun newArray(size: Int): Array<CustomerClubDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty come
        // back as different values.
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners.size)
            banners.forEach { it.writeToParcel(dest, flags) }
        }
        if (events == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(events.size)
        events.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
