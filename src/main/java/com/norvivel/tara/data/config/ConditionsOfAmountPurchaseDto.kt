/*
 * Parcels a group code and an optional minimum purchase amount. The nullable string is written
 * directly. The Long is preceded by a presence int, so null and zero stay distinct. The creator
 * reads both in the same order.
 */
package com.norvivel.tara.data.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConditionsOfAmountPurchaseDto(
    val groupCode: String?,
    val minPurchase: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupCode)
        // With minPurchase 500 the parcel gets int 1 then long 500; with null it gets only int 0
        // and no long.
        when (minPurchase) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(minPurchase)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private class ConditionsOfAmountPurchaseDtoCreator :
        Parcelable.Creator<ConditionsOfAmountPurchaseDto> {
        override fun createFromParcel(parcel: Parcel): ConditionsOfAmountPurchaseDto? {
            return ConditionsOfAmountPurchaseDto(
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }

                    else -> {
                        parcel.readLong()
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ConditionsOfAmountPurchaseDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConditionsOfAmountPurchaseDto> by ConditionsOfAmountPurchaseDtoCreator()
}
