package com.norvivel.tara.data.merchants

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Data class representing the response for offline merchant information.
 *
 * @param totalPages The total number of pages for the response.
 * @param totalElements The total number of elements in the response.
 * @param data Additional data as a string.
 * @param items List of offline merchant items.
 */
@Keep
data class OfflineMerchantResponse(
    var totalPages: Int,
    var totalElements: Int,
    var data: String,
    val items: List<OfflineMerchantItems> = emptyList(),
) : Parcelable {

    /**
     * Describes the contents of this object for serialization.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the object data to a Parcel for serialization.
     *
     * @param dest The Parcel to write to.
     * @param flags Flags for describing the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(totalPages)
        writeInt(totalElements)
        writeString(data)
        // Item count followed by each item's own parcel data
        writeInt(items.size)
        // Each item is written inline, without a type name or a per-item null marker. The reader
        // must therefore call OfflineMerchantItems.CREATOR directly instead of a generic
        // typed-list read.
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        /**
         * Parcelable creator for deserializing [OfflineMerchantResponse] objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineMerchantResponse> = object : Parcelable.Creator<OfflineMerchantResponse> {
            /**
             * Deserializes an [OfflineMerchantResponse] object from a Parcel.
             *
             * @param parcel The Parcel containing the serialized data.
             * @return The deserialized [OfflineMerchantResponse] object.
             */
            override fun createFromParcel(parcel: Parcel): OfflineMerchantResponse {
                val totalPages = parcel.readInt()
                val totalElements = parcel.readInt()
                // writeToParcel always writes a non-null data, so this only throws if the parcel
                // was written some other way.
                val data = parcel.readString()!!
                // The count must be read before the items because it tells repeat how many items
                // follow. For example, a count of 3 means three item blocks come next.
                val size = parcel.readInt()
                // Presizing to the known count avoids regrowing the list while reading.
                val items = ArrayList<OfflineMerchantItems>(size)
                repeat(size) { items.add(OfflineMerchantItems.CREATOR.createFromParcel(parcel)) }
                return OfflineMerchantResponse(totalPages, totalElements, data, items)
            }

            /**
             * Creates an array of [OfflineMerchantResponse].
             *
             * @param size The size of the array.
             * @return An array of [OfflineMerchantResponse].
             */
            override fun newArray(size: Int): Array<OfflineMerchantResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality function to compare two [OfflineMerchantResponse] objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OfflineMerchantResponse

        if (totalPages != other.totalPages) return false
        if (totalElements != other.totalElements) return false
        if (data != other.data) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Hash code function for [OfflineMerchantResponse] objects.
     */
    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal responses always produce equal hash codes.
        var result = totalPages.hashCode()
        result = 31 * result + totalElements.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
