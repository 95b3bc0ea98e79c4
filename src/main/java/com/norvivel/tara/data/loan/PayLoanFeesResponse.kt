/*
 * Wraps an optional ItemPayLoanFeesResponse and parcels it behind a leading int flag. A 0 means
 * null, and a 1 means the item's own fields follow inline.
 */
package com.norvivel.tara.data.loan

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PayLoanFeesResponse(
    val backCustomerInstallmentResponse: ItemPayLoanFeesResponse?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (backCustomerInstallmentResponse == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The item writes its fields directly rather than through writeParcelable, so no class
        // name is stored and the reader must already know the type.
        backCustomerInstallmentResponse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayLoanFeesResponse> {
        override fun createFromParcel(parcel: Parcel): PayLoanFeesResponse {
            // parcelableCreator looks up the item's CREATOR by reflection and reads the inline
            // fields right after the flag.
            return PayLoanFeesResponse(
                if (parcel.readInt() == 0) null else parcelableCreator<ItemPayLoanFeesResponse>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PayLoanFeesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
