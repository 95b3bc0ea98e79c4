/*
 * Carries a discount code assigned to a user across Android component or process boundaries as a
 * Parcelable. Its data includes amounts, a validity window, source and destination include/exclude
 * lists, and reservation details. writeToParcel emits every field in a fixed order, and CREATOR
 * reads them back in that exact order, so adding, removing or reordering a field must be done on
 * both sides together. Nullable scalars, the typed lists and reserveInfo share one encoding: an
 * int presence flag (0 absent, 1 present) followed by the value, produced by the private Parcel
 * helpers at the end.
 */
package com.norvivel.tara.data.discount

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscountAssignedCodeItem(
    val discountId: Long?,

    val discountCode: String?,

    val assignedUserMobile: String?,

    val title: String?,

    val startDate: String?,

    val endDate: String?,

    val isUnique: Boolean?,

    val discountType: String?,

    val discountValue: Long?,

    val minPurchase: Long?,

    val maxDiscountAmount: Long?,

    val validDay: Int?,

    val chips: List<String>? = listOf(),

    val purchaseType: String?,

    val sourceType: String?,

    val sourceTitlesInclude: List<SourceTitlesIncludeItem>? = listOf(),

    val sourceTitlesExclude: List<SourceTitlesIncludeItem>? = listOf(),

    val destinationType: String?,

    val destinationTitlesInclude: List<DestinationTitlesIncludeItem>? = listOf(),

    val destinationTitlesExclude: List<DestinationTitlesIncludeItem>? = listOf(),

    val reserveInfo: ReserveInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountAssignedCodeItem> {
            // Each takeIf consumes the presence flag as a side effect; on 0 it yields null and
            // reads nothing more, keeping the cursor aligned. Example: a null discountId writes
            // only int 0, so the next readString starts right after that int.
            override fun createFromParcel(parcel: Parcel) = DiscountAssignedCodeItem(
                discountId = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                discountCode = parcel.readString(),
                assignedUserMobile = parcel.readString(),
                title = parcel.readString(),
                startDate = parcel.readString(),
                endDate = parcel.readString(),
                isUnique = parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
                discountType = parcel.readString(),
                discountValue = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                minPurchase = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                maxDiscountAmount = parcel.takeIf { it.readInt() != 0 }?.readLong(),
                validDay = parcel.takeIf { it.readInt() != 0 }?.readInt(),
                chips = parcel.createStringArrayList(),
                purchaseType = parcel.readString(),
                sourceType = parcel.readString(),
                sourceTitlesInclude = parcel.takeIf { it.readInt() != 0 }
                    ?.let { p -> List(p.readInt()) { SourceTitlesIncludeItem.CREATOR.createFromParcel(p) } },
                sourceTitlesExclude = parcel.takeIf { it.readInt() != 0 }
                    ?.let { p -> List(p.readInt()) { SourceTitlesIncludeItem.CREATOR.createFromParcel(p) } },
                destinationType = parcel.readString(),
                destinationTitlesInclude = parcel.takeIf { it.readInt() != 0 }
                    ?.let { p -> List(p.readInt()) { parcelableCreator<DestinationTitlesIncludeItem>().createFromParcel(p) } },
                destinationTitlesExclude = parcel.takeIf { it.readInt() != 0 }
                    ?.let { p -> List(p.readInt()) { parcelableCreator<DestinationTitlesIncludeItem>().createFromParcel(p) } },
                reserveInfo = parcel.takeIf { it.readInt() != 0 }
                    ?.let { ReserveInfo.CREATOR.createFromParcel(parcel) }
            )

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<DiscountAssignedCodeItem?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeNullableLong(discountId)
        writeString(discountCode)
        writeString(assignedUserMobile)
        writeString(title)
        writeString(startDate)
        writeString(endDate)
        writeNullableBoolean(isUnique)
        writeString(discountType)
        writeNullableLong(discountValue)
        writeNullableLong(minPurchase)
        writeNullableLong(maxDiscountAmount)
        writeNullableInt(validDay)
        writeStringList(chips)
        writeString(purchaseType)
        writeString(sourceType)
        // flags is passed through unchanged to each element's own writeToParcel.
        writeTypedNullableList(sourceTitlesInclude, flags)
        writeTypedNullableList(sourceTitlesExclude, flags)
        writeString(destinationType)
        writeTypedNullableList(destinationTitlesInclude, flags)
        writeTypedNullableList(destinationTitlesExclude, flags)
        writeNullableParcelable(reserveInfo, flags)
    }

    // Each nullable value is written as a 0/1 presence flag followed by the value, as read back by CREATOR.
    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }

    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // After the presence flag, true becomes 1 and false 0, mirrored by readInt() != 0 in
            // CREATOR.
            writeInt(if (value) 1 else 0)
        }
    }

    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // Presence flag, size, then each element without a per-element flag.
    private fun <T : Parcelable> Parcel.writeTypedNullableList(list: List<T>?, flags: Int) {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                item.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Unlike Parcel.writeParcelable, no class name is written, so CREATOR must call
     * ReserveInfo.CREATOR directly. An absent value costs a single int.
     */
    private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
        if (value == null) {
            writeInt(0)
            return
        }
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
