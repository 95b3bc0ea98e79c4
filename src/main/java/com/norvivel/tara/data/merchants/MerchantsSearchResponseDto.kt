/*
 * Holds one page of merchant search results with its page and element totals, and flattens it into
 * an Android Parcel. Layout: totalPages, totalElements, the item count, then each
 * MerchantListItemDto; the creator reads back in the same order, so the two sides must change
 * together.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantsSearchResponseDto(
	val totalPages: Int,
	val totalElements: Int,
	val items: List<MerchantListItemDto> = emptyList()
) : Parcelable {
	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<MerchantsSearchResponseDto> = ResponseDtoCreator()
	}

    class ResponseDtoCreator : Parcelable.Creator<MerchantsSearchResponseDto> {
		override fun createFromParcel(parcel: Parcel): MerchantsSearchResponseDto {
			val totalPages = parcel.readInt()
			val totalElements = parcel.readInt()
			// The item count sizes the list and bounds the loop; a count of zero yields an empty
			// items list.
			val size = parcel.readInt()
			val items = ArrayList<MerchantListItemDto>(size)
			repeat(size) { items.add(MerchantListItemDto.CREATOR.createFromParcel(parcel)) }
			return MerchantsSearchResponseDto(
				totalPages = totalPages,
                totalElements = totalElements,
                items = items
			)
		}

		override fun newArray(size: Int): Array<MerchantsSearchResponseDto?> = arrayOfNulls(size)
	}

    override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(totalPages)
        dest.writeInt(totalElements)
        // Writing the count first lets the reader know how many items to rebuild.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
	}
}
