/*
 * Wraps the installments payload in a Parcelable whose single field may be null. A leading int
 * flag marks whether the payload is present, and the payload itself is written and read by
 * InstallmentDataResponse's own writeToParcel and CREATOR.
 */
package com.norvivel.tara.data.installment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InstallmentsResponse(val data: InstallmentDataResponse?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    class InstallmentsResponseCreator : Parcelable.Creator<InstallmentsResponse> {
        override fun createFromParcel(parcel: Parcel): InstallmentsResponse {
            // A 0 flag yields null without reading further. Otherwise reading continues into the
            // nested payload, which must consume exactly what its writeToParcel wrote.
            return InstallmentsResponse(
                if (parcel.readInt() == 0) null
                else InstallmentDataResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(p0: Int): Array<InstallmentsResponse?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentsResponse> =
            InstallmentsResponseCreator()
    }
}
