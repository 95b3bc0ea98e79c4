/*
 * Describes a loan amount response: a first-installment date string plus two optional lists,
 * amount items and integer loan types. It is sent through an Android Parcel by hand-written code.
 * writeToParcel and LoanAmountResponseCreator.createFromParcel must read and write the same fields
 * in the same order, or every later field is read wrongly.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoanAmountResponse(

    val dateFirstInstallment: String,

    var loanAmountResponseList: List<LoanAmountItem>? = listOf(),

    val loanTypeList: List<Int>? = listOf()

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanAmountResponse> = LoanAmountResponseCreator()
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag (0 = null), then its size and its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateFirstInstallment)
        // loanAmountResponseList is a var, so it is copied to a local before it can be smart-cast;
        // loanTypeList is a val and is used directly.
        val amountList = loanAmountResponseList
        if (amountList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amountList.size)
            for (item in amountList) {
                item.writeToParcel(dest, flags)
            }
        }
        if (loanTypeList == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // For example, types [3, 5] are written as 1, 2, 3, 5, and null as just 0; an empty list
        // writes 1, 0 and reads back as empty, not null.
        dest.writeInt(loanTypeList.size)
        for (type in loanTypeList) {
            dest.writeInt(type)
        }
    }

    class LoanAmountResponseCreator : Parcelable.Creator<LoanAmountResponse> {
        override fun createFromParcel(parcel: Parcel): LoanAmountResponse {
            // The non-null property means a string is always written here, so !! only throws when
            // the parcel was written by other code or read out of order.
            val dateFirstInstallment = parcel.readString()!!
            var amountList: ArrayList<LoanAmountItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                amountList = ArrayList(size)
                for (index in 0 until size) {
                    // Each item must consume exactly what LoanAmountItem.writeToParcel wrote, or
                    // the type list that follows is read from the wrong offset.
                    amountList.add(parcelableCreator<LoanAmountItem>().createFromParcel(parcel))
                }
            }
            var typeList: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                typeList = ArrayList(size)
                for (index in 0 until size) {
                    typeList.add(parcel.readInt())
                }
            }
            return LoanAmountResponse(
                dateFirstInstallment,
                amountList,
                typeList
            )
        }

        override fun newArray(size: Int): Array<LoanAmountResponse?> {
            return arrayOfNulls(size)
        }
    }


}
