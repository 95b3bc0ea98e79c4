/*
 * Carries the ids of the installments to pay together with their total, and flattens them into a
 * Parcel and back so the request can be passed between Android components; CREATOR hands reading
 * to the nested creator, which must read fields in the order writeToParcel wrote them.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplMultiPayRequestDto(
    val installmentIdList: List<Long>,
    val totalAmount: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List is written as its size followed by each id
        parcel.writeInt(installmentIdList.size)
        for (installmentId in installmentIdList) {
            parcel.writeLong(installmentId)
        }
        parcel.writeLong(totalAmount)
    }

    override fun describeContents() = 0

    class BnplMultiPayRequestDtoParcelCreator : Parcelable.Creator<BnplMultiPayRequestDto> {
        override fun createFromParcel(parcel: Parcel): BnplMultiPayRequestDto {
            // The size prefix is read first; for ids [7, 9] and total 500 the parcel holds int 2,
            // long 7, long 9, long 500.
            val size = parcel.readInt()
            val list = ArrayList<Long>(size)
            var index = 0
            while (index != size) {
                list.add(parcel.readLong())
                index++
            }
            val totalAmount = parcel.readLong()
            return BnplMultiPayRequestDto(list, totalAmount)
        }

        override fun newArray(size: Int): Array<BnplMultiPayRequestDto?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplMultiPayRequestDto> = BnplMultiPayRequestDtoParcelCreator()
    }
}
