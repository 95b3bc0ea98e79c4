/*
 * Holds one product search hit (image links, acceptor and product names, a link, and the price
 * before and after discount) and passes it through a Parcel. Fields are written and read in
 * declaration order, so each read must match its write in type and position.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchResponse(
    val id: Int,
    val productImage: String,
    val acceptorImage: String,
    val acceptorName: String,
    val productName: String,
    val link: String,
    val price: Long,
    val priceAfterDiscount: Long
) : Parcelable {
    /**
     * After the int id come five non-null-asserted strings, then two longs in price,
     * priceAfterDiscount order. Swapping those two reads would silently swap the prices, because
     * both are longs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(productImage)
        parcel.writeString(acceptorImage)
        parcel.writeString(acceptorName)
        parcel.writeString(productName)
        parcel.writeString(link)
        parcel.writeLong(price)
        parcel.writeLong(priceAfterDiscount)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSearchResponse {
            return ProductSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
