/*
 * Carries the fields of a voucher purchase request across a Parcel: a merchant id, an amount held
 * as a string, an optional name, national code and activeForMobile, and an optional list of
 * AmountAccountNumber entries. writeToParcel and createFromParcel mirror each other field by
 * field. The list is framed with a flag and a count so that null and empty lists stay distinct.
 */
package com.norvivel.tara.data.voucher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseVoucherBodyDto(
    val merchantId: String,
    val sumAmount: String,
    val fullName: String?,
    val amountAccountNumberList: List<AmountAccountNumber>? = emptyList(),
    val nationalCode: String?,
    val activeForMobile: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantId)
        dest.writeString(sumAmount)
        dest.writeString(fullName)
        // A null list writes only 0. An empty list writes 1 and then 0.
        if (amountAccountNumberList == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the size and each item
            dest.writeInt(1)
            dest.writeInt(amountAccountNumberList.size)
            for (item in amountAccountNumberList) {
                // Each item writes itself through AmountAccountNumber's own writeToParcel, and
                // reading rebuilds it with that class's CREATOR in the same order.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(nationalCode)
        dest.writeString(activeForMobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseVoucherBodyDto> {
        override fun createFromParcel(parcel: Parcel): PurchaseVoucherBodyDto {
            val merchantId = parcel.readString()!!
            val sumAmount = parcel.readString()!!
            val fullName = parcel.readString()
            // The list is passed explicitly below, so the emptyList() default never applies and a
            // list written as null comes back null. For example, two items are read as 1, 2 and
            // then both items.
            val amountAccountNumberList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AmountAccountNumber>(size)
                for (index in 0 until size) {
                    list.add(AmountAccountNumber.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val nationalCode = parcel.readString()
            val activeForMobile = parcel.readString()
            return PurchaseVoucherBodyDto(
                merchantId,
                sumAmount,
                fullName,
                amountAccountNumberList,
                nationalCode,
                activeForMobile
            )
        }

        override fun newArray(size: Int): Array<PurchaseVoucherBodyDto?> {
            return arrayOfNulls(size)
        }
    }
}
