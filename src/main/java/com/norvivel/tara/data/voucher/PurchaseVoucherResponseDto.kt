/*
 * Carries the result of a voucher purchase and turns it into an Android Parcel, so it can pass
 * between components. writeToParcel writes the five strings in the order they are declared, then a
 * presence flag and the nested page object. CREATOR reads them back in exactly that order, so any
 * field change must be made on both sides.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseVoucherResponseDto(
    val result: String,
    val description: String,
    val doTime: String,
    val referenceNumber: String?,
    val amount: String?,
    val modalFinalPageObject: ModalFinalPageDto?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {

        parcel.writeString(result)
        parcel.writeString(description)
        parcel.writeString(doTime)
        parcel.writeString(referenceNumber)
        parcel.writeString(amount)
        // presence flag, then the object itself when present
        if (modalFinalPageObject == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The nested object writes its fields straight into this parcel with no length prefix, so
        // ModalFinalPageDto.CREATOR must read back exactly what it wrote.
        modalFinalPageObject.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseVoucherResponseDto> {
        override fun createFromParcel(
            parcel: Parcel
        ) =
            PurchaseVoucherResponseDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ModalFinalPageDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<PurchaseVoucherResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
