/*
 * Holds two optional lists of installment item models, overdue and future, and parcels them by
 * hand. Each list is written as a presence flag, then, when present, its size and its items.
 * createFromParcel reads the same sequence, overdue first and then future, so a null list stays
 * null and an empty list stays empty.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class InstallmentDataResponse(
    val overdueInstallments: ArrayList<InstallmentUiModel.ItemModel>?,
    val futureInstallments: ArrayList<InstallmentUiModel.ItemModel>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means null, and nothing more is written for this list. Example: overdue null
        // and future holding two items writes 0, then 1, 2 and the two items.
        if (overdueInstallments == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(overdueInstallments.size)
            overdueInstallments.forEach { it.writeToParcel(dest, flags) }
        }

        if (futureInstallments == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(futureInstallments.size)
            futureInstallments.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentDataResponse> = object : Parcelable.Creator<InstallmentDataResponse> {
            override fun createFromParcel(parcel: Parcel): InstallmentDataResponse {
                return InstallmentDataResponse(
                    overdueInstallments = if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        ArrayList<InstallmentUiModel.ItemModel>(size).apply {
                            repeat(size) { add(InstallmentUiModel.ItemModel.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    futureInstallments = if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        ArrayList<InstallmentUiModel.ItemModel>(size).apply {
                            repeat(size) { add(InstallmentUiModel.ItemModel.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<InstallmentDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
