/*
 * Bundles the installments chosen for payment with a total amount, a type string and an optional
 * account number. It parcels them as an item count, then each item in turn, then the scalar
 * fields.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.norvivel.tara.data.installment.OverViewInstallmentItem

@Keep
data class InstallmentPayRequestDto(
    val instalments: List<OverViewInstallmentItem>,
    val totalAmount: Long,
    val type: String,
    val accountNumber: String?
) : Parcelable {
    /**
     * List(size) calls the creator once per index in order, so items come back in the order they
     * were written. A zero count gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        // Instalments are stored as a count followed by each item
        List(parcel.readInt()) { OverViewInstallmentItem.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items so the reader knows how many to read. Each item is
        // written inline with no null marker.
        parcel.writeInt(instalments.size)
        for (item in instalments) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(totalAmount)
        parcel.writeString(type)
        // accountNumber may be null and is read back as nullable, unlike type, which is read with
        // `!!`.
        parcel.writeString(accountNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstallmentPayRequestDto> {
        override fun createFromParcel(parcel: Parcel): InstallmentPayRequestDto {
            return InstallmentPayRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentPayRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
