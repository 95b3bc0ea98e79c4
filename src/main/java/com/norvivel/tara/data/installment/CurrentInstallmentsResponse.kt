/*
 * Pairs the installment overview with one optional installment item and parcels them back to back.
 * The overview's bytes come first, then an int presence flag, then the item only when it exists;
 * the creator reads in that same order.
 */
package com.norvivel.tara.data.installment

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CurrentInstallmentsResponse(
    val overview: CurrentInstallmentOverviewResponse,
    val instalments: InstallmentItem?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        overview.writeToParcel(dest, flags)
        // A flag of 1 means an item follows and 0 means null with nothing after it. This is how
        // the reader tells a missing item from a present one.
        dest.writeInt(if (instalments != null) 1 else 0)
        instalments?.writeToParcel(dest, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrentInstallmentsResponse> {
            override fun createFromParcel(parcel: Parcel): CurrentInstallmentsResponse {
                return CurrentInstallmentsResponse(
                    CurrentInstallmentOverviewResponse.CREATOR.createFromParcel(parcel),
                    instalments = if (parcel.readInt() == 0) null else parcelableCreator<InstallmentItem>().createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<CurrentInstallmentsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
