/*
 * Holds an error response's HTTP status, message, trace code and error text, and sends them
 * through an Android Parcel as four values in a fixed order that the creator reads back in that
 * same order.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class InvestmentBadRequest(
    val httpStatus: Int,
    val message: String,
    val traceCode: String,
    val errors: String
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly, because a Parcel has no field names and
     * a swap would give each field another's value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(httpStatus)
        dest.writeString(message)
        dest.writeString(traceCode)
        dest.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvestmentBadRequest> {
            override fun createFromParcel(parcel: Parcel): InvestmentBadRequest {
                // Each string is forced non-null with !!, so a parcel holding a null for any of
                // them throws NullPointerException.
                return InvestmentBadRequest(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InvestmentBadRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
