/*
 * Carries a merchant's id, title and icon through a Parcel. writeToParcel writes them, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchMerchant(
    val id: Int,
    val title: String,
    val icon: String
) : Parcelable {
    /**
     * The !! asserts non-null strings. writeToParcel writes only non-null title and icon values,
     * so a round trip passes, but a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchMerchant> {
        override fun createFromParcel(parcel: Parcel): ProductSearchMerchant {
            return ProductSearchMerchant(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
