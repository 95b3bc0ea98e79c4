/*
 * Holds an optional national code and sends it through a Parcel as a single string value.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class MicroInvestmentKycStatus(
    val nationalCode: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field is nullable, so writeString stores a null as it is and readString returns it
        // as null on the other side.
        dest.writeString(nationalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MicroInvestmentKycStatus> {
            override fun createFromParcel(parcel: Parcel): MicroInvestmentKycStatus {
                // Unlike the other models here, there is no !! on this read, so a missing national
                // code comes back as null and does not throw.
                return MicroInvestmentKycStatus(parcel.readString())
            }

            override fun newArray(size: Int): Array<MicroInvestmentKycStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
