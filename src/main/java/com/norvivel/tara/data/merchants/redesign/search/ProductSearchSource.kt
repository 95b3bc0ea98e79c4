/*
 * Holds the display fields of a search hit and writes them to a Parcel as image, url, price,
 * discount and title. The Parcel constructor reads the same sequence, and ProductSearchResult
 * reaches it through CREATOR when unparcelling.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchSource(
    val image: String,
    val url: String,
    val price: Long,
    val discount: Long,
    val title: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
        // Price and discount are written as 64-bit longs, so both reads must use readLong or every
        // later field misaligns.
        parcel.writeLong(price)
        parcel.writeLong(discount)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSearchSource> {
        override fun createFromParcel(parcel: Parcel): ProductSearchSource {
            return ProductSearchSource(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchSource?> {
            return arrayOfNulls(size)
        }
    }
}
