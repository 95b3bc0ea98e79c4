/*
 * Carries one acceptor entry from a product search through Android parcels; every field is
 * nullable and defaults to null. writeToParcel and CREATOR.createFromParcel work as a pair: both
 * handle the fields in constructor order, with strings written directly and the three numeric
 * fields placed behind an int flag. Adding, removing or reordering a field means changing both
 * sides the same way, or every later read picks up the wrong bytes. ProductSearchAcceptorResponse
 * parcels its items by calling these same two methods.
 */
package com.norvivel.tara.data.merchants.redesign.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductSearchAcceptorItem(
    val id: Long? = null,
    val icon: String? = null,
    val title: String? = null,
    val categoryEnglishTitle: String? = null,
    val subTitle: String? = null,
    val type: String? = null,
    val name: String? = null,
    val image: String? = null,
    val brand: String? = null,
    val tags: String? = null,
    val merchantSortingScore: Double? = null,
    val satisfactionScore: Double? = null,
    val merchantCalculationType: String? = null,
    val acceptorCashback: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchAcceptorItem> =
            object : Parcelable.Creator<ProductSearchAcceptorItem> {
                // Builds the item from positional arguments read in exactly the order
                // writeToParcel wrote them. A flag of 0 gives null, and any other flag is followed
                // by the value: id 42 arrives as int 1 and then long 42.
                override fun createFromParcel(source: Parcel): ProductSearchAcceptorItem =
                    ProductSearchAcceptorItem(
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() != 0) source.readDouble() else null,
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<ProductSearchAcceptorItem?> =
                    arrayOfNulls(size)
            }
    }

    // Nullable numbers are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null id writes only the 0 flag and no long, so the reader must skip the readLong in
        // that case.
        if (id == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(id)
        }
        writeString(icon)
        writeString(title)
        writeString(categoryEnglishTitle)
        writeString(subTitle)
        writeString(type)
        writeString(name)
        writeString(image)
        writeString(brand)
        writeString(tags)
        // Both scores use the same flag-then-double layout; satisfactionScore's reader tests the
        // flag the other way round, but it decodes the same way.
        if (merchantSortingScore == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(merchantSortingScore)
        }
        if (satisfactionScore == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(satisfactionScore)
        }
        writeString(merchantCalculationType)
        writeString(acceptorCashback)
    }

    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents() = 0
}
