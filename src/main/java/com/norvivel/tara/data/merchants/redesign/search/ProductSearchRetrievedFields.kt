/*
 * Holds a merchant id and icon, mapped by SerializedName from JSON keys that contain dots, and
 * moves them through a Parcel. writeToParcel writes the int and then the string, and the Parcel
 * constructor reached through CREATOR reads them back in that order.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductSearchRetrievedFields(
    @SerializedName("merchant.id") val merchantId: Int,
    @SerializedName("merchant.icon") val merchantIcon: String
) : Parcelable {

    /**
     * A null icon string in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(merchantId)
        parcel.writeString(merchantIcon)
    }

    companion object CREATOR : Parcelable.Creator<ProductSearchRetrievedFields> {

        override fun createFromParcel(parcel: Parcel): ProductSearchRetrievedFields {
            return ProductSearchRetrievedFields(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchRetrievedFields?> {
            return arrayOfNulls(size)
        }
    }
}
