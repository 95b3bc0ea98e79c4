/*
 * Rebuilds a response from a Parcel, reading in the same order and flag format that
 * MpgPurchaseVerifyResponseDto.writeToParcel writes.
 */
package com.norvivel.tara.data.ipg

import android.os.Parcel
import android.os.Parcelable

class MpgPurchaseVerifyResponseDtoCreator : Parcelable.Creator<MpgPurchaseVerifyResponseDto> {
    override fun createFromParcel(parcel: Parcel): MpgPurchaseVerifyResponseDto {
        return MpgPurchaseVerifyResponseDto(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() }
        )
    }

    override fun newArray(size: Int): Array<MpgPurchaseVerifyResponseDto?> {
        return arrayOfNulls(size)
    }
}
