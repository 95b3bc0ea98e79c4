/*
 * Holds one suggestion acceptor as an id and a name, which go through a Parcel int first and then
 * string. ProductSearchSuggestionResponse writes and reads these items one after another through
 * writeToParcel and CREATOR.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchSuggestionAcceptorItemResponse(
    val id: Int,
    val name: String
) : Parcelable {

    /**
     * A null name in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSearchSuggestionAcceptorItemResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSearchSuggestionAcceptorItemResponse {
            return ProductSearchSuggestionAcceptorItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchSuggestionAcceptorItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
