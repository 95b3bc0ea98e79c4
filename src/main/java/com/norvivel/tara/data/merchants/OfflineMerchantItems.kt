package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Data class representing an item in the "Offline Merchant" feature.
 *
 * @param id The unique identifier for the item.
 * @param description The description of the item.
 * @param title The title of the item.
 * @param accessibleType The type of accessibility for the item.
 * @param icon The icon associated with the item.
 * @param branchCount The count of branches related to the item.
 * @param rate The rate of the item.
 * @param cashBackPercent The cashback percentage for the item.
 * @param bannerImage The banner image associated with the item.
 */
@Keep
data class OfflineMerchantItems(
    var id: Int?,
    var description: String?,
    var title: String?,
    var accessibleType: String?,
    var icon: String?,
    var branchCount: Int?,
    var rate: Double?,
    var cashBackPercent: Double?,
    var bannerImage: String?
) : Parcelable {

    companion object {
        /**
         * Parcelable creator for deserializing [OfflineMerchantItems] objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineMerchantItems> =
            object : Parcelable.Creator<OfflineMerchantItems> {
                // Reads fields in exactly the order writeToParcel writes them. Each nullable
                // number has a flag int in front of it. A flag of 0 means null and no value
                // follows, so reordering either side shifts every later field.
                override fun createFromParcel(source: Parcel): OfflineMerchantItems =
                    OfflineMerchantItems(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString()
                    )

                // Slots start as null and are filled by the caller.
                override fun newArray(size: Int): Array<OfflineMerchantItems?> = arrayOfNulls(size)
            }
    }

    /**
     * Describes the contents of this object for serialization.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the object data to a Parcel for serialization.
     * Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows).
     *
     * @param dest The Parcel to write to.
     * @param flags Flags for describing the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag goes before the value so the reader knows whether to read it. For example, id =
        // 7 writes 1 then 7, and id = null writes only 0.
        id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(description)
        writeString(title)
        writeString(accessibleType)
        writeString(icon)
        branchCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        rate?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        cashBackPercent?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        writeString(bannerImage)
    }
}
