/*
 * Holds one merchant slider record and flattens it into an Android Parcel and back, so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Strings are written directly, while
 * every nullable number or boolean goes through a presence flag. Adding, removing or reordering a
 * field means changing both methods the same way, or every later read lands on the wrong bytes.
 */
package com.norvivel.tara.data.merchants.redesign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MerchantSlider(
    val id: Long?,
    val title: String?,
    val code: String?,
    val description: String?,
    val sortOrder: Int?,
    val sliderShowOn: String?,
    val backgroundColor: String?,
    val imageUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val disabled: Boolean?,
    val isDeleted: Boolean?,
    val lastModifiedDate: String?,
    val productCount: Int?
) : Parcelable {

    /**
     * Parcel has no field names, only a sequence of values, so this write order is the format
     * createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = present)
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(title)
            writeString(code)
            writeString(description)
            if (sortOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sortOrder!!)
            }
            writeString(sliderShowOn)
            writeString(backgroundColor)
            writeString(imageUrl)
            writeString(startDate)
            writeString(endDate)
            if (disabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A boolean takes two ints here: disabled = false writes 1 (present) then 0, while
                // disabled = null writes a single 0.
                writeInt(if (disabled!!) 1 else 0)
            }

            if (isDeleted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDeleted!!) 1 else 0)
            }
            writeString(lastModifiedDate)

            if (productCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productCount!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantSlider> {
            override fun createFromParcel(parcel: Parcel): MerchantSlider {
                // Arguments are evaluated left to right, which makes these reads match the write
                // order. A 0 flag yields null and skips the value read, so sortOrder = null takes
                // one int and sortOrder = 5 takes two.
                return MerchantSlider(
                    (if (parcel.readInt() == 0) null else parcel.readLong()) as Long?,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readInt()) as Int?,
                    parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readInt() != 0) as Boolean?,
                    (if (parcel.readInt() == 0) null else parcel.readInt() != 0) as Boolean?,
                    parcel.readString(),
                    (if (parcel.readInt() == 0) null else parcel.readInt()) as Int?
                )
            }

            // Used by the Parcelable framework to allocate typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<MerchantSlider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
