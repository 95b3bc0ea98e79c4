/*
 * Holds an optional list of unpaid installment items and parcels it with a presence flag, a size
 * and each item's own parcel form; the nested creator, published as CREATOR, reverses these steps
 * so a null list comes back as null rather than empty.
 */
package com.norvivel.tara.data.bnpl

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BnplUnpaidInstallment(
    val items: ArrayList<BnplUnpaidInstallmentItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one followed by its size and items
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    class BnplUnpaidInstallmentParcelCreator : Parcelable.Creator<BnplUnpaidInstallment> {
        override fun createFromParcel(parcel: Parcel): BnplUnpaidInstallment {
            val list: ArrayList<BnplUnpaidInstallmentItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Each item is read by its own CREATOR and must consume exactly what its
                    // writeToParcel wrote; for two items the stream is 1, 2, item, item.
                    list.add(BnplUnpaidInstallmentItem.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return BnplUnpaidInstallment(list)
        }

        override fun newArray(size: Int): Array<BnplUnpaidInstallment?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplUnpaidInstallment> = BnplUnpaidInstallmentParcelCreator()
    }
}
