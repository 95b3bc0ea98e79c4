/*
 * Wraps a list of account contract id strings so the list can pass through a Parcel as a single
 * string list.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class MIWalletsRequest(
    val accountContractId: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList stores the element count before the items, which lets
        // createStringArrayList rebuild a list of the same length.
        dest.writeStringList(accountContractId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MIWalletsRequest> {
            override fun createFromParcel(parcel: Parcel): MIWalletsRequest {
                // createStringArrayList gives null for a null list, and !! turns that into a
                // NullPointerException.
                return MIWalletsRequest(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<MIWalletsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
