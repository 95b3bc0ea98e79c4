/*
 * Holds one loan category report: three strings plus a list of LoanPlanItem, made Parcelable by
 * hand. writeToParcel and the Parcel constructor must handle the fields in the same order. Each
 * item is written and read by LoanPlanItem's own code, so a change to that class's format changes
 * this parcel too.
 */
package com.norvivel.tara.data.facilitesAndLoan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoanPlan(
    val result: String,
    val description: String,
    val doTime: String,
    val loanCategoryElementReportList: ArrayList<LoanPlanItem>
) : Parcelable {
    /**
     * The !! assertions throw NullPointerException if any of the three strings comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // The list is stored as its size followed by each item
        parcel.readInt().let { count ->
            ArrayList<LoanPlanItem>(count).apply {
                // Items are read back in place through LoanPlanItem's CREATOR, so a count of 0
                // gives an empty list.
                repeat(count) { add(LoanPlanItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
        dest.writeInt(loanCategoryElementReportList.size)
        for (item in loanCategoryElementReportList) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanPlan> {
        override fun createFromParcel(parcel: Parcel): LoanPlan {
            return LoanPlan(parcel)
        }

        override fun newArray(size: Int): Array<LoanPlan?> {
            return arrayOfNulls(size)
        }
    }
}
