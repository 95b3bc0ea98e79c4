/*
 * Flattens one product search hit into a Parcel and rebuilds it from one, so it can pass between
 * Android components. writeToParcel writes the two strings, a presence flag with the optional
 * document info, then the source and relational indices blocks. The Parcel constructor reads them
 * back in that same order, and CREATOR sends framework unparcelling to it.
 */
package com.norvivel.tara.data.merchants.redesign.search

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchResult(
    val indexName: String,
    val documentId: String,
    val documentInfo: DocumentInfoResponse?,
    val source: ProductSearchSource,
    val relationalIndicesSource: RelationalIndicesSource
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field for field, because reordering either side shifts every
     * later read; each !! throws if a string came back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<DocumentInfoResponse>().createFromParcel(parcel),
        ProductSearchSource.CREATOR.createFromParcel(parcel),
        RelationalIndicesSource.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indexName)
        parcel.writeString(documentId)

        // The int flag tells the reader whether documentInfo bytes follow: 0 yields null with
        // nothing more read, 1 means the nested object comes next.
        if (documentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            documentInfo.writeToParcel(parcel, flags)
        }

        source.writeToParcel(parcel, flags)
        relationalIndicesSource.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductSearchResult> {
        override fun createFromParcel(parcel: Parcel): ProductSearchResult {
            return ProductSearchResult(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
