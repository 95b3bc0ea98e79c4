/*
 * Carries a debt summary of three long amounts (total debt, late fee and debit collection) plus a
 * list of overview items, and flattens it into an Android Parcel by hand. writeToParcel writes the
 * three longs, then a count, then each item. CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must change together.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CurrentInstallmentOverviewResponse(
    val totalDebtAmount: Long,
    val lateFeeAmount: Long,
    val debitCollectionAmount: Long,
    val instalments: List<OverViewInstallmentItem>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(totalDebtAmount)
        dest.writeLong(lateFeeAmount)
        dest.writeLong(debitCollectionAmount)
        // The count is what tells createFromParcel how many items to read back. An empty list
        // writes 0 and comes back as an empty list.
        dest.writeInt(instalments.size)
        instalments.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentInstallmentOverviewResponse> {
            override fun createFromParcel(parcel: Parcel): CurrentInstallmentOverviewResponse {
                return CurrentInstallmentOverviewResponse(
                    totalDebtAmount = parcel.readLong(),
                    lateFeeAmount = parcel.readLong(),
                    debitCollectionAmount = parcel.readLong(),
                    instalments = run {
                        val size = parcel.readInt()
                        ArrayList<OverViewInstallmentItem>(size).apply {
                            // Each item is decoded through OverViewInstallmentItem.CREATOR in
                            // turn, so that creator must consume exactly the bytes its
                            // writeToParcel produced, or every later item reads misaligned data.
                            repeat(size) { add(OverViewInstallmentItem.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CurrentInstallmentOverviewResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
