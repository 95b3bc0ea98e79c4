/*
 * Holds a paging descriptor and a list of search filters and flattens both into an Android Parcel.
 * The parcel holds the page first, then the filter count, then each filter in order, and the
 * creator reads them back in that same order.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantsSearchRequestDto(
	val page: PageDto,
	val search: List<SearchFilterDto> = emptyList()
) : Parcelable {
	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<MerchantsSearchRequestDto> = RequestDtoCreator()
	}

    class RequestDtoCreator : Parcelable.Creator<MerchantsSearchRequestDto> {
		override fun createFromParcel(parcel: Parcel): MerchantsSearchRequestDto {
			val page = PageDto.CREATOR.createFromParcel(parcel)
			// The count written by writeToParcel tells how many filters follow; zero gives an
			// empty list.
			val size = parcel.readInt()
			val search = ArrayList<SearchFilterDto>(size)
			repeat(size) { search.add(SearchFilterDto.CREATOR.createFromParcel(parcel)) }
			return MerchantsSearchRequestDto(
				page = page,
				search = search
			)
		}

		override fun newArray(size: Int): Array<MerchantsSearchRequestDto?> = arrayOfNulls(size)
	}

    override fun describeContents(): Int = 0

	/**
	 * The order of writes here must match createFromParcel exactly.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		page.writeToParcel(dest, flags)
		dest.writeInt(search.size)
		for (item in search) {
			item.writeToParcel(dest, flags)
		}
	}
}
