/*
 * Carries one page of shopping center list results through a Parcel: three strings, three page
 * counters, then the items as a count-prefixed sequence of ShoppingCenterItem records.
 * createFromParcel reads the values in the same order that writeToParcel writes them, and each
 * item delegates to its own CREATOR for the nested data.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingCenterListResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val totalPages: Int,
    val totalElements: Int,
    val numberOfElements: Int,
    val items: List<ShoppingCenterItem> = emptyList(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(result)
        writeString(description)
        writeString(doTime)
        writeInt(totalPages)
        writeInt(totalElements)
        writeInt(numberOfElements)
        // Writing the size first lets the reader loop exactly that many times. Each item also
        // writes its own merchant list, so the parcel size grows with both levels of nesting.
        writeInt(items.size)
        items.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCenterListResponse> =
            object : Parcelable.Creator<ShoppingCenterListResponse> {
                override fun createFromParcel(source: Parcel): ShoppingCenterListResponse {
                    // The non-null assertions throw NullPointerException if a null string is read
                    // here. Properties written by writeToParcel are non-null, so a parcel produced
                    // by that method reads back cleanly.
                    val result = source.readString()!!
                    val description = source.readString()!!
                    val doTime = source.readString()!!
                    val totalPages = source.readInt()
                    val totalElements = source.readInt()
                    val numberOfElements = source.readInt()
                    val size = source.readInt()
                    val items = ArrayList<ShoppingCenterItem>(size)
                    repeat(size) {
                        // Items are decoded one after another from the same parcel, so each one
                        // must consume exactly what its writer produced.
                        items.add(ShoppingCenterItem.CREATOR.createFromParcel(source))
                    }
                    return ShoppingCenterListResponse(
                        result = result,
                        description = description,
                        doTime = doTime,
                        totalPages = totalPages,
                        totalElements = totalElements,
                        numberOfElements = numberOfElements,
                        items = items
                    )
                }

                override fun newArray(size: Int): Array<ShoppingCenterListResponse?> = arrayOfNulls(size)
            }
    }
}
