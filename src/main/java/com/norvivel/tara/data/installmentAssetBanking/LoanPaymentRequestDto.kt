/*
 * Carries a contract group type and an optional list of instalment entries, and moves both into
 * and out of an Android Parcel. writeToParcel writes the string, a presence flag, then the count
 * and each entry in order. The CREATOR reads the same fields in the same order, so both sides must
 * change together or later fields are misread.
 */
package com.norvivel.tara.data.installmentAssetBanking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LoanPaymentRequestDto(
    val contractGroupType: String,
    val instalmentInfoList: List<LoanPaymentInfoListDto>? = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanPaymentRequestDto> =
            object : Parcelable.Creator<LoanPaymentRequestDto> {
                override fun createFromParcel(parcel: Parcel): LoanPaymentRequestDto {
                    // The non-null assertion throws if the parcel holds a null string here.
                    val contractGroupType = parcel.readString()!!

                    // A leading 0 marks a null list; otherwise the size and the items follow
                    val instalmentInfoList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Each entry is rebuilt by the nested type's own CREATOR, which must
                        // consume exactly what that item's writeToParcel wrote. A flag of 1 with a
                        // size of 0 gives an empty list, not null.
                        val list = ArrayList<LoanPaymentInfoListDto>(size)
                        for (index in 0 until size) {
                            list.add(LoanPaymentInfoListDto.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }

                    return LoanPaymentRequestDto(
                        contractGroupType = contractGroupType,
                        instalmentInfoList = instalmentInfoList
                    )
                }

                override fun newArray(size: Int): Array<LoanPaymentRequestDto?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractGroupType)
        if (instalmentInfoList == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(instalmentInfoList.size)
        for (item in instalmentInfoList) {
            item.writeToParcel(parcel, flags)
        }
    }
}
