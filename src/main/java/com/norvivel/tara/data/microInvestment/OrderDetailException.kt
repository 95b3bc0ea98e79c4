/*
 * Carries error details attached to an order, as a message, an HTTP status with its text, a code
 * and two string values. It is serialized through a Parcel as four strings and two ints in fixed
 * order. OrderDetail reads and writes it inline.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrderDetailException(
    val message: String,
    val httpStatus: Int,
    val httpStatusText: String,
    val code: Int,
    val value0: String,
    val value1: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailException> =
            object : Parcelable.Creator<OrderDetailException> {
                // The reads match writeToParcel's order. Every string read uses !!, so a null
                // string slot throws instead of producing a value.
                override fun createFromParcel(parcelIn: Parcel): OrderDetailException = OrderDetailException(
                    message = parcelIn.readString()!!,
                    httpStatus = parcelIn.readInt(),
                    httpStatusText = parcelIn.readString()!!,
                    code = parcelIn.readInt(),
                    value0 = parcelIn.readString()!!,
                    value1 = parcelIn.readString()!!
                )

                override fun newArray(size: Int): Array<OrderDetailException?>
                        = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly six values with no framing. OrderDetail's reader depends on this count to
     * find where the exception ends.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(message)
            writeInt(httpStatus)
            writeString(httpStatusText)
            writeInt(code)
            writeString(value0)
            writeString(value1)
        }
    }
}
