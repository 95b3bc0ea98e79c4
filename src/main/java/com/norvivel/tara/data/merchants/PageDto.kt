/*
 * Holds a paging request as a page number, a page size and a list of sorts, and copies it through
 * an Android Parcel. Without arguments it asks for page 0 with 10 items, sorted by "id" ascending.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PageDto(
    var pageNo: Int? = 0,
    var pageSize: Int? = 10,
    val sorts: List<SortDto> = listOf(SortDto("id", SortDirection.ASC)),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val pageNo = pageNo
        if (pageNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageNo)
        }
        val pageSize = pageSize
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        // The count goes first so the reader knows how many SortDto records follow; each one uses
        // SortDto's own field order.
        dest.writeInt(sorts.size)
        for (sort in sorts) {
            sort.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageDto> {
        override fun createFromParcel(parcel: Parcel): PageDto {
            // A leading 0 means null, and otherwise the value follows, so pageNo 3 reads back from
            // 1, 3.
            val pageNo = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val size = parcel.readInt()
            // The list is presized from the count read just before.
            val sorts = ArrayList<SortDto>(size)
            repeat(size) {
                sorts.add(SortDto.CREATOR.createFromParcel(parcel))
            }
            return PageDto(pageNo, pageSize, sorts)
        }

        override fun newArray(size: Int): Array<PageDto?> {
            return arrayOfNulls(size)
        }
    }
}
