/*
 * Holds a server result made of three strings and moves it through an Android Parcel.
 * writeToParcel writes result, description and doTime in that order, and the nested creator reads
 * them back in the same order. That shared order is the only link between writing and reading. The
 * static CREATOR field is how the platform finds the creator.
 */
package com.norvivel.tara.data.loan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class FixedIncomeFundOtpResponse(
    val result: String,
    val description: String,
    val doTime: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(description)
        dest.writeString(doTime)
    }

    class FixedIncomeFundOtpResponseCreator : Parcelable.Creator<FixedIncomeFundOtpResponse> {
        override fun createFromParcel(parcel: Parcel): FixedIncomeFundOtpResponse {
            // The `!!` makes a null string in the parcel throw NullPointerException instead of
            // building an object, because all three fields are non-null.
            val result = parcel.readString()!!
            val description = parcel.readString()!!
            val doTime = parcel.readString()!!

            return FixedIncomeFundOtpResponse(result, description, doTime)
        }

        override fun newArray(size: Int): Array<FixedIncomeFundOtpResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedIncomeFundOtpResponse> =
            FixedIncomeFundOtpResponseCreator()
    }
}
