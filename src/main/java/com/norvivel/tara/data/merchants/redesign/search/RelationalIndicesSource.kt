/*
 * Wraps a single ProductSearchMerchant and parcels it by passing writing and reading straight to
 * that merchant's own writeToParcel and CREATOR. It adds no bytes of its own, so the two sides
 * stay in step.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RelationalIndicesSource(
    val merchants: ProductSearchMerchant
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        merchants.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelationalIndicesSource> {
            override fun createFromParcel(`in`: Parcel): RelationalIndicesSource {
                // Mirrors writeToParcel by reading the merchant with its own creator.
                return RelationalIndicesSource(ProductSearchMerchant.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<RelationalIndicesSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
