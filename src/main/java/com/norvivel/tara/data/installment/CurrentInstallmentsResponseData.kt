/*
 * Wraps a CurrentInstallmentsResponse under a single data field and parcels it by delegating to
 * the wrapped object, adding no bytes of its own.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CurrentInstallmentsResponseData(
    val data: CurrentInstallmentsResponse
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the wrapper writes nothing itself, its parcel form is identical to the inner
        // response's. That is why createFromParcel can pass the parcel straight to
        // CurrentInstallmentsResponse.CREATOR.
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentInstallmentsResponseData> = object :
            Parcelable.Creator<CurrentInstallmentsResponseData> {
            override fun createFromParcel(parcel: Parcel): CurrentInstallmentsResponseData {
                return CurrentInstallmentsResponseData(
                    data = CurrentInstallmentsResponse.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CurrentInstallmentsResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
