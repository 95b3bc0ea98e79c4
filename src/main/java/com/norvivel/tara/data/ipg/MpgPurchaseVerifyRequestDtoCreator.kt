/*
 * Rebuilds a request from a Parcel by reading values in exactly the order writeToParcel wrote
 * them. Each nullable Boolean or Long reads a flag int first and reads its value only when the
 * flag is nonzero.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable

class MpgPurchaseVerifyRequestDtoCreator : Parcelable.Creator<MpgPurchaseVerifyRequestDto> {
    override fun createFromParcel(parcel: Parcel): MpgPurchaseVerifyRequestDto {
        return MpgPurchaseVerifyRequestDto(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        )
    }

    override fun newArray(size: Int): Array<MpgPurchaseVerifyRequestDto?> {
        return arrayOfNulls(size)
    }
}
