/*
 * Holds one operator type record (names, icon and color strings, charge and SIM card type lists,
 * number prefixes, and optional price, code and operation type) and makes it Parcelable.
 * writeToParcel emits the fields strictly in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, because Kotlin evaluates constructor arguments left to right. The
 * two nested lists are framed by a presence marker and a size, and each element is written and
 * read by ChargeTypeDto or SimCardTypeDto itself. Any change to one side must be mirrored on the
 * other.
 */
package com.norvivel.tara.data.charge_net.charge

import android.os.Parcel
import com.norvivel.tara.data.charge_net.OperationType
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OperatorTypeDto(
    val id: Int,
    val persianName: String?,
    val englishName: String?,
    val lightIcon: String?,
    val darkIcon: String?,
    val lightColor: String?,
    val darkColor: String?,
    val chargeTypeObjectList: List<ChargeTypeDto>? = listOf(),
    val packageSimCardTypeObjectList: List<SimCardTypeDto>? = listOf(),
    val prefixList: List<String>? = listOf(),
    val historyLightIcon: String?,
    val historyDarkIcon: String?,
    val relatedPrice: Long? = null,
    val code: String? = null,
    val goodsGroupType: String? = null,
    val operationType: OperationType? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OperatorTypeDto> {
        override fun createFromParcel(parcel: Parcel): OperatorTypeDto {
            // A null list stays null here: the constructor's empty-list defaults apply only when
            // an argument is omitted, and every argument is passed explicitly.
            return OperatorTypeDto(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A 0 marker means the list was null; otherwise the size and items follow
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChargeTypeDto.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SimCardTypeDto.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(OperationType::class.java.classLoader) as? OperationType,
            )
        }

        override fun newArray(size: Int): Array<OperatorTypeDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(persianName)
        parcel.writeString(englishName)
        parcel.writeString(lightIcon)
        parcel.writeString(darkIcon)
        parcel.writeString(lightColor)
        parcel.writeString(darkColor)
        // Example: a two-item list writes 1, then 2, then both items, while a null list writes
        // only 0, which the reader turns back into null rather than an empty list.
        if (chargeTypeObjectList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargeTypeObjectList.size)
            chargeTypeObjectList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (packageSimCardTypeObjectList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageSimCardTypeObjectList.size)
            packageSimCardTypeObjectList.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList pairs with createStringArrayList on the reading side, and a null list
        // comes back as null.
        parcel.writeStringList(prefixList)
        parcel.writeString(historyLightIcon)
        parcel.writeString(historyDarkIcon)
        // writeValue tags the boxed Long so that a null price round-trips, and the reader's as?
        // cast yields null for anything other than a Long.
        parcel.writeValue(relatedPrice)
        parcel.writeString(code)
        parcel.writeString(goodsGroupType)
        parcel.writeValue(operationType)
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
