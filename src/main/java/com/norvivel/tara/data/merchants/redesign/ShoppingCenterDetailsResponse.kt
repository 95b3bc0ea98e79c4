/*
 * Bundles a reply's result, description and doTime with one shopping center and its list of
 * merchant items, and moves all of it through a single Parcel. The nested detail and each item are
 * written inline by their own writeToParcel and read back through their CREATORs. The reader must
 * therefore consume fields in exactly the writer's order.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingCenterDetailsResponse(
    val result: String,
    val description: String,
    val doTime: String,
    val shoppingCenter : ShoppingCenterDetail,
    val items: ArrayList<ShoppingCenterMerchantItem> = arrayListOf()
) :Parcelable{
    override fun describeContents():Int{return 0}
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        // Writing inline stores no class name, so the reader has to call
        // ShoppingCenterDetail.CREATOR directly at this point in the stream.
        shoppingCenter.writeToParcel(dest,flags)
        // item count, then each item
        dest.writeInt(items.size)
        items.forEach { listItem ->
            listItem.writeToParcel(dest, flags)
        }
    }
    companion object{@JvmField val CREATOR: Parcelable.Creator<ShoppingCenterDetailsResponse> = object : Parcelable.Creator<ShoppingCenterDetailsResponse> {

        override fun createFromParcel(parcel: android.os.Parcel): ShoppingCenterDetailsResponse {
            val result = parcel.readString()
            val description = parcel.readString()
            val doTime = parcel.readString()
            val shoppingCenter = ShoppingCenterDetail.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val items = ArrayList<ShoppingCenterMerchantItem>(size)
            var index = 0
            // A size of 0 skips the loop and gives an empty list. A size of 3 reads three items
            // one after another.
            while (index != size) {
                items.add(ShoppingCenterMerchantItem.CREATOR.createFromParcel(parcel))
                index++
            }

            return ShoppingCenterDetailsResponse(result!!,description!!, doTime!!,shoppingCenter,items )
        }
        override fun newArray(size: Int): Array<ShoppingCenterDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }}
}
