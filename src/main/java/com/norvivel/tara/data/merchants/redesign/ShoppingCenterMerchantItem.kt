/*
 * Carries one merchant of a shopping center through a Parcel as six nullable strings, written and
 * read in the same fixed order. No presence flags are needed because writeString and readString
 * carry null themselves.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingCenterMerchantItem(
    val title: String?,
    val icon: String?,
    val tags: String?,
    val cashbackPercent: String?,
    val address: String?,
    val phone: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(icon)
        writeString(tags)
        writeString(cashbackPercent)
        writeString(address)
        writeString(phone)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCenterMerchantItem> =
            object : Parcelable.Creator<ShoppingCenterMerchantItem> {
                // Kotlin evaluates the named arguments in the order they appear, so the reads run
                // from title through phone, matching the order used in writeToParcel.
                override fun createFromParcel(source: Parcel): ShoppingCenterMerchantItem =
                    ShoppingCenterMerchantItem(
                        title = source.readString(),
                        icon = source.readString(),
                        tags = source.readString(),
                        cashbackPercent = source.readString(),
                        address = source.readString(),
                        phone = source.readString(),
                    )

                override fun newArray(size: Int): Array<ShoppingCenterMerchantItem?> = arrayOfNulls(size)
            }
    }
}
