/*
 * Stores one past product search as a Room row in the ProductSearchHistory table and lets it pass
 * between components as a Parcelable. It writes query and then id, and reads them back in that
 * order.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "ProductSearchHistory")
data class ProductSearchHistoryDto(
    @PrimaryKey
    val query: String,
    val id: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchHistoryDto> {
        override fun createFromParcel(parcel: Parcel): ProductSearchHistoryDto {
            return ProductSearchHistoryDto(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchHistoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
