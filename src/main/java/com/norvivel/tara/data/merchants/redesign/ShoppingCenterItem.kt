/*
 * Carries one shopping center, together with its selected merchants, through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any change to one must be mirrored in the other. The nullable cityId
 * is stored as a presence flag followed by the value. The merchant list is stored as a count
 * followed by each merchant's own parcel form, which is read back through
 * ShoppingCenterMerchantItem.CREATOR.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShoppingCenterItem(
    val id: Long,
    val name: String?,
    val cityName: String?,
    val cityId: Int?,
    val merchantCount: Int,
    val latitude: String?,
    val longitude: String?,
    val coverImage: String?,
    val address: String?,
    val selectedMerchants: ArrayList<ShoppingCenterMerchantItem> = arrayListOf(),
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(cityName)
        // A presence flag comes first, the value follows only when present
        if (cityId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cityId)
        }
        writeInt(merchantCount)
        writeString(latitude)
        writeString(longitude)
        writeString(coverImage)
        writeString(address)
        // The count prefix tells the reader how many merchant records follow. An empty list writes
        // 0 and nothing after it.
        writeInt(selectedMerchants.size)
        selectedMerchants.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCenterItem> =
            object : Parcelable.Creator<ShoppingCenterItem> {
                override fun createFromParcel(source: Parcel): ShoppingCenterItem {
                    val id = source.readLong()
                    val name = source.readString()
                    val cityName = source.readString()
                    // The flag is read first, and a second int is consumed only when the flag is
                    // non-zero. For example, cityId 5 was written as 1, 5 and reads back as 5,
                    // while null was written as a lone 0.
                    val cityId = if (source.readInt() == 0) null else source.readInt()
                    val merchantCount = source.readInt()
                    val latitude = source.readString()
                    val longitude = source.readString()
                    val coverImage = source.readString()
                    val address = source.readString()
                    val size = source.readInt()
                    // The list is pre-sized to the count read just before, so adding the merchants
                    // never triggers a resize.
                    val selectedMerchants = ArrayList<ShoppingCenterMerchantItem>(size)
                    repeat(size) {
                        // Each merchant consumes exactly its six strings, which leaves the parcel
                        // positioned at the start of the next merchant.
                        selectedMerchants.add(ShoppingCenterMerchantItem.CREATOR.createFromParcel(source))
                    }
                    return ShoppingCenterItem(
                        id = id,
                        name = name,
                        cityName = cityName,
                        cityId = cityId,
                        merchantCount = merchantCount,
                        latitude = latitude,
                        longitude = longitude,
                        coverImage = coverImage,
                        address = address,
                        selectedMerchants = selectedMerchants
                    )
                }

                override fun newArray(size: Int): Array<ShoppingCenterItem?> = arrayOfNulls(size)
            }
    }
}
